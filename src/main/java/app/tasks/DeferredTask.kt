package app.tasks

/** A task finished from a posted step with its result (Ooo000OoO_2 kind 18). */
interface DeferredTask {
    fun complete(result: Boolean)
}
