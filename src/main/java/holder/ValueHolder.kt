package holder

/**
 * Holds one value fixed at construction; TaskDispatcher kind 0 keeps there the future that the
 * callable's result or exception completes.
 */
class ValueHolder(@JvmField val value: Any?)
