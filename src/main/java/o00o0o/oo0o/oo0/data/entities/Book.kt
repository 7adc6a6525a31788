package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.data.appDb

/**
 * A book on the shelf, keyed by its url; type holds bit flags.
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var tocUrl: String = "",
    // url of the source the book comes from
    var origin: String = "",
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    var type: Int = 0,
    var canUpdate: Boolean = true,
    // shelf order
    var order: Int = 0,
    var latestChapterTime: Long = 0,
    var durChapterTime: Long = 0,
    var durChapterIndex: Int = 0,
    // characters of the chapter read before the page read
    var durChapterPos: Int = 0,
    var totalChapterNum: Int = 0
) {
    fun save() {
        appDb.bookDao.insert(this)
    }

    fun delete() {
        appDb.bookDao.delete(this)
    }

    /**
     * Gives book, this book as found in another source with the chapters toc, this one's reading
     * state: the chapter of the same title (else the same index), the position in it, the shelf
     * order and the update switch.
     */
    fun migrateTo(book: Book, toc: List<BookChapter>) {
        val title = appDb.bookChapterDao.getChapter(bookUrl, durChapterIndex)?.title
        val index = toc.indexOfFirst { it.title == title }
        book.durChapterIndex = if (index >= 0) index else durChapterIndex.coerceAtMost(toc.size - 1).coerceAtLeast(0)
        book.durChapterPos = durChapterPos
        book.durChapterTime = durChapterTime
        book.order = order
        book.canUpdate = canUpdate
    }
}
