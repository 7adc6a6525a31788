package novel.reader.app.ui.book.read.page.entities

import o00o0o.oo0o.oo0.data.entities.BookChapter

/**
 * A chapter laid out into pages; content is its text as loaded, kept to lay it out again.
 */
class TextChapter(
    val chapter: BookChapter,
    val content: String,
    val pages: List<TextPage>,
) {
    val title: String get() = chapter.title

    val pageSize: Int get() = pages.size

    val lastPage: TextPage? get() = pages.lastOrNull()

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    fun isLastIndex(index: Int): Boolean = index >= pages.size - 1

    fun isThirdPageFromEnd(index: Int): Boolean = index == pages.size - 3

    /** Characters of the chapter before page pageIndex. */
    fun getReadLength(pageIndex: Int): Int {
        var length = 0
        for (i in 0 until pageIndex.coerceAtMost(pages.size)) length += pages[i].text.length
        return length
    }

    /** Where the last page starts. */
    val lastReadLength: Int get() = getReadLength(pages.size - 1)

    /** The page that character charIndex falls on; the last page past the end. */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        var length = 0
        pages.forEachIndexed { i, page ->
            length += page.text.length
            if (charIndex < length) return i
        }
        return (pages.size - 1).coerceAtLeast(0)
    }
}
