package helpers

import app.utils.GsonProvider
import java.io.InputStream
import java.security.MessageDigest
import o00o0o.oo0o.oo0.data.entities.ReplaceRule

/**
 * Reads replace rules from JSON.
 */
object PreferenceHelper {
    @JvmStatic
    fun fromJson(json: String): Result<ReplaceRule> = runCatching {
        GsonProvider.getGson().fromJson(json, ReplaceRule::class.java)
    }

    /** The MD5 of the stream's bytes in hex: one name for one content. */
    @JvmStatic
    fun hashName(input: InputStream): String =
        MessageDigest.getInstance("MD5").digest(input.readBytes()).joinToString("") { "%02x".format(it) }
}
