package novel.reader.app.ui.book.read.page.entities

/**
 * One page of a chapter: its text, the chapter's title and how many pages the chapter has.
 */
data class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    var pageSize: Int = 0,
) {
    /** A page with no text of its own (a chapter still loading) shows the title. */
    fun format(): TextPage {
        if (text.isEmpty()) text = title
        return this
    }

    /** The page without the read-aloud highlight; pages here carry none. */
    fun removePageAloudSpan(): TextPage = this
}
