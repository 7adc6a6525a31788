/*
 * Suspend wrapper that asks CookieStore to remove the cookie entry for the given URL.
 */
package app.rss

import app.help.http.CookieStore

internal suspend fun RemoveCookieCoroutine(
    url: String
) {
    CookieStore.removeCookie(
        url
    )
}
