package app.book.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** While chapters are cached, redraws the list rows [firstItem]..[lastItem] (to the list's end). */
class ItemRangeCollector(
    private val controller: ExportController,
    private val lastItem: Int,
    private val firstItem: Int,
    private val scope: CoroutineScope,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val last = minOf(lastItem, controller.adapter.itemCount - 1)
        if (value && last >= firstItem) {
            controller.adapter.notifyItemRangeChanged(firstItem, last - firstItem + 1)
        }
    }
}
