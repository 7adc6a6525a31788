/*
 * Collects lists of book sources for the category screen, showing the empty message only when both
 * the list and the search query are empty.
 */
package explore

import android.view.View
import o00o0o.oo0o.oo0.data.entities.BookSource
import kotlinx.coroutines.flow.FlowCollector

class EmptyMsgCollector(private val activity: CategoryActivity) :
    FlowCollector<List<BookSource>> {
    override suspend fun emit(value: List<BookSource>) {
        activity.binding.tvEmptyMsg.visibility =
            if (value.isEmpty() && activity.searchView.query.isEmpty()) View.VISIBLE else View.GONE
        // Reading adapterLazy.value creates the adapter on the first emission, if it does not
        // exist yet.
        activity.adapterLazy.value.setItems(value, activity.searchKey)
    }
}
