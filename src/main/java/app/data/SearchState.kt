package app.data

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.async.help.coroutine.ScopedTask
import app.base.BaseViewModel
import app.config.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.SearchBook
import java.util.concurrent.ConcurrentHashMap

/**
 * The book search's data. startSearch asks for page savedPages + 1 of key: from bookSource's
 * exploreUrl when the screen was opened with both (loadBookSource), else from bookSource alone or
 * every enabled search source at once. The page found is posted to searchResults and stored
 * (saveSearchBooks); errors go to errorLiveData (postError). pending holds the sources still
 * asked. variableBookList holds the shelf's books as "name-author" (collectBookList).
 */
class SearchState(application: Application) : BaseViewModel(application) {

    var key = ""
    var bookSource: BookSource? = null
    var exploreUrl: String? = null
    var savedPages = 0
    var variableBookList: List<String> = emptyList()
    val searchResults = MutableLiveData<List<SearchBook>>()
    val errorLiveData = MutableLiveData<String>()
    // The urls of the sources not yet answered for the page being searched.
    val pending: MutableSet<String> = ConcurrentHashMap.newKeySet()
    // The search under way; a new search cancels it, so its books don't join the new one's.
    private var searchTask: ScopedTask? = null

    init {
        launch {
            try {
                collectBookList()
            } catch (e: Exception) {
                logBookshelfError(e)
            }
        }
    }

    fun startSearch() {
        val page = savedPages + 1
        val source = bookSource
        val url = exploreUrl
        searchTask?.let { ScopedTask.cancelJob(it) }
        pending.clear()
        val task = if (source != null && url != null) {
            WebBookExplorer.explore(viewModelScope, source, url, page)
        } else execute {
            val sources = source?.let { listOf(it) } ?: appDb.bookSourceDao.getSearchSources()
            sources.forEach { pending.add(it.bookSourceUrl) }
            // A source that fails is logged and adds nothing; the others' books still come.
            sources.map { s ->
                async {
                    runCatching { WebBookExplorer.search(s, key, page) }
                        .onFailure { AppLogger.instance.addEntry("${s.bookSourceName}: ${it.localizedMessage}", it, false) }
                        .getOrDefault(emptyList())
                        .also { if (isActive) pending.remove(s.bookSourceUrl) }
                }
            }.awaitAll().flatten()
        }
        task.success(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            saveSearchBooks(this, it as List<SearchBook>)
        }
        task.catch(null) { postError(this, it) }
        searchTask = task
    }
}
