/*
 * Creates a new GenderListAdapter on each invocation, for use as a lazy initializer.
 */
package app.ui.main.home

object GenderAdapterFactory : () -> GenderListAdapter {
    override fun invoke(): GenderListAdapter = GenderListAdapter()
}
