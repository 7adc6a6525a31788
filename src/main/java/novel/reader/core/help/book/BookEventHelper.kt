package novel.reader.core.help.book

import app.data.appDb
import o00o0o.oo0o.oo0.data.entities.Book

object BookEventHelper {
    /** The book now lives under a new url: its row under the old url goes. */
    @JvmStatic
    fun postBookChange(old: Book, book: Book) {
        if (old.bookUrl != book.bookUrl) appDb.bookDao.delete(old)
    }
}
