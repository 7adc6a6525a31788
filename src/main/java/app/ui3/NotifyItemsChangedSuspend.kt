/*
 * Asks the reader's adapter to rebind every position from 0 up to its current item count, passing
 * true as the payload.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

/**
 * Marks every item of the adapter as changed.
 */
class NotifyItemsChangedSuspend(private val readerConstants: ReaderConstants) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val readerConstants = readerConstants
        readerConstants.adapter().notifyItemRangeChanged(
            0,
            readerConstants.adapter().itemCount,
            true
        )
    }
}
