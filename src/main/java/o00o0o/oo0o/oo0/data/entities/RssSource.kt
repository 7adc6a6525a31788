/*
 * An RSS source stored in Room under its url, which is also its cookie key; fromJson reads one
 * source from JSON and returns a failed Result instead of throwing.
 */
package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

/**
 * An RSS source, keyed by its url.
 */
@Entity(tableName = "rssSources")
data class RssSource(
    @PrimaryKey
    var sourceUrl: String = "",
    var customOrder: Int = 0,
    var coverDecodeJs: String? = null
) : BaseSource {

    override val key: String
        get() = sourceUrl

    companion object {
        fun fromJson(json: String): Result<RssSource> = runCatching {
            Gson().fromJson(json, RssSource::class.java)
        }
    }
}
