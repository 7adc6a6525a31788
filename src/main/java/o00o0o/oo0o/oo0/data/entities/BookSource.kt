package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import o00o0o.oo0o.oo0.data.entities.rule.ContentRule

/**
 * A book source, keyed by its url. Sources with an exploreUrl and enabledExplore are listed on the
 * explore tab; bookSourceGroup may hold several group names.
 */
@Entity(tableName = "book_sources")
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var bookSourceGroup: String? = null,
    var customOrder: Int = 0,
    var weight: Int = 0,
    var respondTime: Long = 0,
    var lastUpdateTime: Long = 0,
    var enabledExplore: Boolean = true,
    var exploreUrl: String? = null,
    var coverDecodeJs: String? = null,
    var contentRule: ContentRule = ContentRule(),
    // Enabled sources with a searchUrl are searched by the book search (SearchState).
    var enabled: Boolean = true,
    var searchUrl: String? = null
) : BaseSource {

    override val key: String
        get() = bookSourceUrl

    companion object {
        fun fromJsonArray(json: String): Result<List<BookSource>> = runCatching {
            Gson().fromJson<List<BookSource>>(json, object : TypeToken<List<BookSource>>() {}.type)
        }
    }
}
