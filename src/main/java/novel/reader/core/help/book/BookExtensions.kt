package novel.reader.core.help.book

import o00o0o.oo0o.oo0.data.entities.Book

object BookExtensions {
    /** A book imported from a file (origin loc_book) rather than read from a book source. */
    @JvmStatic
    fun isLocal(book: Book): Boolean = book.origin == "loc_book"
}
