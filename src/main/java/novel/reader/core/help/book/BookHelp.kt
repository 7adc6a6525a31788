package novel.reader.core.help.book

import novel.reader.core.model.ReadBookState
import o00o0o.oo0o.oo0.data.entities.Book

object BookHelp {

    /** Gives book back what is the reader's own in old: shelf order, reading position, update switch. */
    @JvmStatic
    fun mergeBookInfo(book: Book, old: Book) {
        book.order = old.order
        book.durChapterIndex = old.durChapterIndex
        book.durChapterTime = old.durChapterTime
        book.canUpdate = old.canUpdate
    }

    /** Clears the flag bits flags from book.type. */
    @JvmStatic
    fun clearFlags(book: Book, flags: Int) {
        book.type = book.type and flags.inv()
    }

    /** Whether book is the one open in the reader. */
    @JvmStatic
    fun isCurrentBook(book: Book, state: ReadBookState): Boolean = state.book?.bookUrl == book.bookUrl
}
