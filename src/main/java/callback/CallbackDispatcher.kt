package callback

/**
 * Receives an event's value together with its source (TaskDispatcher kind 4).
 */
interface CallbackDispatcher {
    fun deliver(source: Any?, value: Any?)
}
