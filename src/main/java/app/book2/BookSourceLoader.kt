/*
 * Stores the source matching the current book's origin in ReadBookState.
 */
package app.book2

import kotlinx.coroutines.CoroutineScope
import app.data.appDb
import novel.reader.core.model.ReadBookState

class BookSourceLoader {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // Returns null when no book is loaded, and Unit when the lookup ran.
        val book = ReadBookState.book ?: return null
        val source = appDb.bookSourceDao.getBookSource(book.origin)
        ReadBookState.bookSource = source
        return Unit
    }
}
