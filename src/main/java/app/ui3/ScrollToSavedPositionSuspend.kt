/*
 * Finds the target position on Dispatchers.Default, then scrolls the layout manager there with a
 * zero offset and selects the same position in the adapter.
 */
package app.ui3

import app.installations.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scrolls to and selects the last chapter that comes before the current chapter.
 */
class ScrollToSavedPositionSuspend(private val readerConstants: ReaderConstants) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Stays 0 when the list is empty or the first item is already at or past durChapterIndex.
        var scrollPos = 0
        withContext(Dispatchers.Default) {
            val items = readerConstants.adapter().items
            // The loop relies on items being ordered by index and stops at the first one not
            // before the current chapter; for example, indexes 0,1,2,3 with durChapterIndex 2 give
            // scrollPos 1.
            for (i in items.indices) {
                val item = items[i]
                if (item.index < readerConstants.durChapterIndex) {
                    scrollPos = i
                } else {
                    break
                }
            }
        }
        readerConstants.mLayoutManager.scrollToPositionWithOffset(
            scrollPos,
            0
        )
        readerConstants.adapter().selectPosition(scrollPos)
    }
}
