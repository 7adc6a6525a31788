/*
 * Collects the status-polling flow into an ItemRangeCollector that holds the controller, the item
 * range and the calling scope.
 */
package app.book.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

suspend fun CoroutineScope.collectItemRange(controller: ExportController, lastItem: Int, firstItem: Int) {
    flow<Boolean> {
            // statusPolling loops forever, so collection lasts until cancellation or a collector
            // failure.
            statusPolling()
        }
        .collect(ItemRangeCollector(
                controller = controller,
                lastItem = lastItem,
                firstItem = firstItem,
                scope = this))
}
