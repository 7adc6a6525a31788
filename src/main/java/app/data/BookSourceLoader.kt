/*
 * Reads the source and explore URLs from the intent, fetches the book source only when none is set
 * yet, then starts searching.
 */
package app.data

import android.content.Intent
import app.data.appDb

suspend fun SearchState.loadBookSource(intent: Intent) {
    val sourceUrl = intent.getStringExtra("sourceUrl")
    exploreUrl = intent.getStringExtra("exploreUrl")
    if (bookSource == null && sourceUrl != null) {
        bookSource = appDb.bookSourceDao.getBookSource(sourceUrl)
    }
    startSearch()
}
