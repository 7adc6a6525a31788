package novel.reader.core.model.webBook

import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookSource

/**
 * Reads a book's pages from its book source by the source's rules. The rule engine that does it
 * is not in this tree (the book sources here carry no page rules), so every call fails, and the
 * callers take their failure path: a book whose table of contents cannot be refreshed is marked
 * with its update-error flag, a chapter that cannot be downloaded is logged.
 */
object WebBookExplorer {

    private fun noEngine(source: BookSource): Nothing =
        throw UnsupportedOperationException("no rule engine for book source ${source.bookSourceName}")

    fun prepareBook(source: BookSource, book: Book): Unit = noEngine(source)

    fun getBookInfo(source: BookSource, book: Book, canReName: Boolean): Unit = noEngine(source)

    fun getChapterList(source: BookSource, book: Book, runPerJs: Boolean): Result<List<BookChapter>> =
        runCatching { noEngine(source) }

    /** Downloads chapter index of book into its cache. */
    fun getContent(source: BookSource, book: Book, index: Int): Unit = noEngine(source)
}
