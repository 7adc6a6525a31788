package callback

/**
 * An event: the value and the source it came from, handed to a CallbackDispatcher.
 */
class CallbackEvent(@JvmField val source: Any?, @JvmField val value: Any?)
