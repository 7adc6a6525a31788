package app.help.http

import android.content.Context
import app.util.context.ViewHelper

/**
 * The cookies of each source, stored under the source's key, so a web login is kept across runs.
 */
object CookieStore {

    private val prefs
        get() = ViewHelper.getAppContext().getSharedPreferences("cookie", Context.MODE_PRIVATE)

    /** A null or empty cookie string stores nothing. */
    fun setCookie(key: String, cookie: String?) {
        if (!cookie.isNullOrEmpty()) prefs.edit().putString(key, cookie).apply()
    }

    /** The cookie string stored under key, or null. */
    fun getCookie(key: String): String? = prefs.getString(key, null)

    fun removeCookie(key: String) {
        prefs.edit().remove(key).apply()
    }
}
