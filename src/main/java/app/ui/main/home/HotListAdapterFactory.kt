/*
 * A stateless factory that returns a new HotListAdapter on every call.
 */
package app.ui.main.home

object HotListAdapterFactory : () -> HotListAdapter {

    override fun invoke(): HotListAdapter {
        return HotListAdapter()
    }
}
