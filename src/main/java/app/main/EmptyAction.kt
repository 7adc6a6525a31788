/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package app.main

/**
 * 空操作：无副作用。
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
