package app.tasks

/** A task finished from a posted step with its result (PostedAction kind 18). */
interface DeferredTask {
    fun complete(result: Boolean)
}
