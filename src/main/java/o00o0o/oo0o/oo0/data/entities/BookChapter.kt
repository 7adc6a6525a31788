package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity

/**
 * One toc entry of a book; index is its position in the book.
 */
@Entity(tableName = "chapters", primaryKeys = ["bookUrl", "index"])
data class BookChapter(
    var bookUrl: String = "",
    var index: Int = 0,
    var title: String = "",
    // where its content is: a text chapter's text (relative to the source's url), an audio chapter's audio
    var url: String = ""
)
