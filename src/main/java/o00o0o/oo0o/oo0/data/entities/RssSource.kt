package o00o0o.oo0o.oo0.data.entities

import com.google.gson.Gson

/**
 * An RSS source, keyed by its url.
 */
data class RssSource(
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
