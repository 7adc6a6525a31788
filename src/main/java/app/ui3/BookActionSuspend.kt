package app.ui3

import kotlinx.coroutines.CoroutineScope
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * Starts work for the captured book in the view model; the book passed in is not used.
 */
class BookActionSuspend(
    private val viewModel: BookViewModel2,
    private val book: Book
) {
    /**
     * Saves the captured book; both scope and result are ignored.
     */
    suspend operator fun invoke(scope: CoroutineScope, result: Book) {
        viewModel.launch {
            app.saveBookAsync(book, viewModel)
        }
    }
}
