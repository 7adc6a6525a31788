/*
 * Callback that asks the fragment's adapter to rebind every item with the given payload.
 */
package app.data

class AdapterRefreshObserver(private val fragment: SearchFragment) : (String) -> Unit {
    override fun invoke(payload: String) {
        val adapter = fragment.adapter ?: return
        adapter.notifyItemRangeChanged(0, adapter.itemCount, payload)
    }
}
