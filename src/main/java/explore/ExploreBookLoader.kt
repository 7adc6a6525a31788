package explore

import androidx.lifecycle.viewModelScope
import app.data.appDb
import com.teltavik.reader.model.webBook.WebBookExplorer
import kotlinx.coroutines.Dispatchers

fun ExploreViewModel.loadExploreBooks(exploreUrl: String) {
    bookSource?.let { source ->
        WebBookExplorer
            .explore(viewModelScope, source, exploreUrl, page = page)
            .timeout(30000L)
            .onSuccess(Dispatchers.IO) { mutableList ->
                searchResults.postValue(mutableList)
                appDb.searchBookDao.insert(*mutableList.toTypedArray())
                // The page advances only after a successful load and insert, so an error retries
                // the same page.
                page++
            }
            .onError {
                // On failure, observers receive an empty list rather than stale results.
                searchResults.postValue(ArrayList())
            }
    }
}
