package helpers

import app.utils.GsonProvider
import o00o0o.oo0o.oo0.data.entities.ReplaceRule

/**
 * Reads replace rules from JSON.
 */
object PreferenceHelper {
    @JvmStatic
    fun fromJson(json: String): Result<ReplaceRule> = runCatching {
        GsonProvider.getGson().fromJson(json, ReplaceRule::class.java)
    }
}
