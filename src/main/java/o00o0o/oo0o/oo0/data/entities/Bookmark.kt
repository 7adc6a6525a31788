package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A bookmark, keyed by the time it was made: the marked text, the note on it, the chapter marked
 * and the url of its book.
 */
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey
    var time: Long = System.currentTimeMillis(),
    var bookText: String = "",
    var content: String = "",
    var chapterName: String = "",
    var bookUrl: String = ""
)
