/*
 * Trims the text, parses it as an RssSource and hands it to the callback; getOrThrow rethrows a
 * parse failure, skipping the callback.
 */
package app.rss

import o00o0o.oo0o.oo0.data.entities.RssSource

internal suspend fun ParseRssSourceCoroutine(
    text: String,
    onFinally: (RssSource) -> Unit
) {
    onFinally(
        RssSource.fromJson(
            text.trim()
        ).getOrThrow()
    )
}
