package explore

import androidx.lifecycle.viewModelScope
import app.async.help.coroutine.ScopedTask
import app.data.appDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.SearchBook

fun ExploreViewModel.loadExploreBooks(exploreUrl: String) {
    bookSource?.let { source ->
        // A page still loading (of another kind, or before a refresh) is dropped.
        exploreTask?.let { ScopedTask.cancelJob(it) }
        exploreTask = WebBookExplorer
            .explore(viewModelScope, source, exploreUrl, page = page).apply {
            timeout(30000L)
            success(Dispatchers.IO) { result ->
                @Suppress("UNCHECKED_CAST")
                val mutableList = result as List<SearchBook>
                appDb.searchBookDao.insert(*mutableList.toTypedArray())
                // The page advances only after a successful load and insert, so an error retries
                // the same page; it advances as the books are shown, so the next page asked is the next one.
                withContext(Dispatchers.Main) {
                    exploreBooks.value = mutableList
                    page++
                }
            }
            catch(null) {
                // On failure, observers receive an empty list rather than stale results.
                exploreBooks.postValue(ArrayList())
            }
        }
    }
}
