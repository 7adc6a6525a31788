package app.main

import app.data.appDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The table-of-contents refresh job: takes the queued book urls one by one, refreshes each
 * book's toc from its source, and reports it done (startPendingJob). With the queue empty the
 * job ends, and the next enqueueBooksForToc starts a new one.
 */
class OnResultCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val bookUrl = synchronized(viewModel) {
                viewModel.refreshingUrls.firstOrNull().also { if (it == null) viewModel.tocJob = null }
            } ?: return
            val book = appDb.bookDao.getBook(bookUrl)
            val source = book?.let { appDb.bookSourceDao.getBookSource(it.origin) }
            if (book != null && source != null) {
                refreshBookToc(book, source, bookUrl, viewModel)
            }
            viewModel.startPendingJob(bookUrl)
        }
    }
}
