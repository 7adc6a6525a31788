/*
 * Handles a failure while loading book info: logs an analytics event labelled with the name and
 * author, then shows a localized error toast.
 */
package app.book2

import analytics.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import com.teltavik.bk.R
import novel.reader.core.model.ReadBookState

/**
 * 获取书籍信息出错
 */
class BookLoadErrorHandler(private val tracker: ReadBookTracker) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        val name = tracker.bookName
        // For a book named A by author B, the label is A_B.
        val mixedName = name + "_" + tracker.bookAuthor
        AnalyticsLogger.logEvent("read_book_info", "book_load_err", mixedName)
        val string = tracker.context.getString(R.string.error_load_book_info)
        ReadBookState.showToast(string)
    }
}
