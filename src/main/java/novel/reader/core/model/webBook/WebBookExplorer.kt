package novel.reader.core.model.webBook

import app.async.help.coroutine.ScopedTask
import app.help.http.HttpClientHolder
import app.utils.GsonProvider
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.SearchBook
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Loads books from a book source over HTTP.
 */
object WebBookExplorer {

    /**
     * Page [page] of the explore list at [url], fetched on IO; the task's result is the list of
     * books. The url may be relative to the source's url and holds {{page}} where the page number
     * goes. The answer is a JSON array of books (SearchBook fields); each is marked with the source
     * as its origin.
     */
    fun explore(scope: CoroutineScope, source: BookSource, url: String, page: Int): ScopedTask =
        ScopedTask(scope, Dispatchers.IO, CoroutineStart.DEFAULT, Dispatchers.Main) {
            val pageUrl = source.bookSourceUrl.toHttpUrl().resolve(url.replace("{{page}}", page.toString()))
                ?: throw IOException("Bad explore url: $url")
            HttpClientHolder.instance.newCall(Request.Builder().url(pageUrl).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $pageUrl")
                val books = GsonProvider.getGson().fromJson(response.body!!.string(), Array<SearchBook>::class.java)
                books.onEach { it.origin = source.bookSourceUrl }.toMutableList()
            }
        }
}
