package app.novel.ui

import o00o0o.oo0o.oo0.data.entities.Book
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a loaded novel to the provided callback.
 */
class BookLoadedSuspendLambda(private val success: (Book?) -> Unit) {
    /**
     * The scope is unused, and the book goes to success even when null.
     */
    suspend operator fun invoke(scope: CoroutineScope, book: Book?) {
        success(book)
    }
}
