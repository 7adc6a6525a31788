/*
 * Persists a fetched chapter list through the chapter DAO, then hands the book to
 * ReadingState.updateBook.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import app.data.appDb
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import app.model.ReadingState

/**
 * Stores the loaded chapters and then updates the book.
 */
class SaveChaptersSuspend(private val book: Book) {
    suspend operator fun invoke(scope: CoroutineScope, list: List<BookChapter>) {
        // The list is spread as varargs, and an empty list still reaches updateBook below.
        appDb.bookChapterDao.insert(*list.toTypedArray())
        ReadingState.updateBook(book)
    }
}
