package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A search or explore result. origins holds the urls of every source that found it; it is not
 * stored.
 */
@Entity(tableName = "search_books")
data class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    var name: String = "",
    var author: String = "",
    var intro: String? = null,
    var originOrder: Int = 0,
    // The url of the source it was found in (explore results), its cover and its kind (category).
    var origin: String = "",
    var coverUrl: String? = null,
    var kind: String? = null
) {
    @Ignore
    val origins = LinkedHashSet<String>()
}
