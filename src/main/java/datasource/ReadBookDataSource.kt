package datasource

import novel.reader.app.ui.book.read.page.entities.TextChapter

/** What the page provider reads: the page read and the chapters around it. */
interface ReadBookDataSource {
    val pageIndex: Int
    val currentChapter: TextChapter?
    val prevChapter: TextChapter?
    val nextChapter: TextChapter?

    /** Shows the current page again. */
    fun upContent()
}
