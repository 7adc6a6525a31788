package novel.reader.core.model.webBook

import app.async.help.coroutine.ScopedTask
import app.data.appDb
import app.help.http.CookieStore
import app.help.http.HttpClientHolder
import app.utils.ExploreTextUtils
import app.utils.GsonProvider
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.SearchBook
import com.google.gson.JsonObject
import okhttp3.HttpUrl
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
            HttpClientHolder.instance.newCall(request(source, pageUrl)).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $pageUrl")
                val books = GsonProvider.getGson().fromJson(response.body!!.string(), Array<SearchBook>::class.java)
                books.onEach { it.origin = source.bookSourceUrl }.toMutableList()
            }
        }

    /**
     * Page [page] of the source's search results for key, fetched now: its searchUrl (relative to
     * the source's url) holds {{key}} (URL-encoded) and {{page}}; the answer is read as explore's.
     */
    fun search(source: BookSource, key: String, page: Int): List<SearchBook> {
        val url = source.searchUrl!!.replace("{{key}}", ExploreTextUtils.encodeText(key))
            .replace("{{page}}", page.toString())
        return GsonProvider.getGson().fromJson(fetch(source, url), Array<SearchBook>::class.java)
            .onEach { it.origin = source.bookSourceUrl }.toList()
    }

    /** The body of url (relative to the source's url), fetched now. */
    private fun fetch(source: BookSource, url: String): String {
        val pageUrl = source.bookSourceUrl.toHttpUrl().resolve(url) ?: throw IOException("Bad url: $url")
        return HttpClientHolder.instance.newCall(request(source, pageUrl)).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $pageUrl")
            response.body!!.string()
        }
    }

    /** A request for url that carries the cookie stored under the source's key (CookieStore). */
    private fun request(source: BookSource, url: HttpUrl): Request =
        Request.Builder().url(url).apply { CookieStore.getCookie(source.key)?.let { header("Cookie", it) } }.build()

    /** Marks book as coming from source. */
    fun prepareBook(source: BookSource, book: Book) {
        book.origin = source.bookSourceUrl
        book.originName = source.bookSourceName
    }

    /**
     * Reads the book's page (bookUrl), a JSON object of Book fields: its tocUrl, and with
     * canReName its name and author.
     */
    fun getBookInfo(source: BookSource, book: Book, canReName: Boolean) {
        val info = GsonProvider.getGson().fromJson(fetch(source, book.bookUrl), JsonObject::class.java)
        info.get("tocUrl")?.asString?.let { book.tocUrl = it }
        if (canReName) {
            info.get("name")?.asString?.let { book.name = it }
            info.get("author")?.asString?.let { book.author = it }
        }
    }

    /**
     * Reads the book's table of contents (tocUrl), a JSON array of chapters (title, url), numbered in
     * order; the book's chapter count follows it.
     */
    fun getChapterList(source: BookSource, book: Book, runPerJs: Boolean): Result<List<BookChapter>> = runCatching {
        val chapters = GsonProvider.getGson().fromJson(fetch(source, book.tocUrl), Array<BookChapter>::class.java)
        chapters.forEachIndexed { index, chapter ->
            chapter.bookUrl = book.bookUrl
            chapter.index = index
        }
        book.totalChapterNum = chapters.size
        chapters.toList()
    }

    /** Chapter index's text: the body of the chapter's url (relative to the source's url). */
    fun getContent(source: BookSource, book: Book, index: Int): String {
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index)
            ?: throw IOException("no chapter $index of ${book.name}")
        return getContent(source, chapter)
    }

    /** chapter's text: the body of its url (relative to the source's url). */
    fun getContent(source: BookSource, chapter: BookChapter): String = fetch(source, chapter.url)
}
