/*
 * Migrates ReadBookState.oldBook onto the given book and toc, deletes the old book, then inserts
 * the new one through appDb.bookDao.
 */
package app.book2

import app.data.appDb
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import novel.reader.core.help.book.BookHelp
import novel.reader.core.model.ReadBookState

class BookMigrateTask(private val book: Book, private val toc: List<BookChapter>) {

    fun migrate() {
        ReadBookState.oldBook?.migrateTo(book, toc)
        // This and the insert run even when oldBook is null.
        BookHelp.clearFlags(book, 16)
        ReadBookState.oldBook?.delete()
        appDb.bookDao.insert(book)
    }

}
