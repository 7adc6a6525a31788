/*
 * Moves a book URL from the view model's updatingUrls to refreshingUrls and posts it on the
 * upBookToc LiveEventBus channel. It does this first for the constructor's bookUrl, then for the
 * book's own bookUrl.
 */
package app.main

import o00o0o.oo0o.oo0.data.entities.Book
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope

class BookTocRefresher(
    private val viewModel: MainViewModel,
    private val bookUrl: String,
    private val book: Book
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Locking the view model keeps the remove, add and post together for any other code that
        // synchronizes on the same view model.
        synchronized(this.viewModel) {
            this.viewModel.updatingUrls.remove(this.bookUrl)
            this.viewModel.refreshingUrls.add(this.bookUrl)
            LiveEventBus.get<String>("upBookToc").post(this.bookUrl)
        }
        val currentBookUrl = this.book.bookUrl
        synchronized(this.viewModel) {
            this.viewModel.updatingUrls.remove(currentBookUrl)
            this.viewModel.refreshingUrls.add(currentBookUrl)
            LiveEventBus.get<String>("upBookToc").post(currentBookUrl)
        }
    }
}
