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
    var totalChapterNum: Int = 0,
    var coverUrl: String? = null,
    // position within the current chapter: ms for audio, characters before the page read for text
    var durChapterPos: Int = 0,
    // the BookGroup the book is in; 0: none
    var group: Long = 0
) {
    /** The cover to show. */
    val displayCover: String? get() = coverUrl

    /** An audio book: opened in the audio player. */
    val isAudio: Boolean get() = type and TYPE_AUDIO != 0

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

    companion object {
        /** The type bit of audio books. */
        const val TYPE_AUDIO = 32
    }
}
