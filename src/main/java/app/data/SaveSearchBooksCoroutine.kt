/*
 * Posts a result page to searchResults, stores each book through searchBookDao, then counts the
 * page in savedPages.
 */
package app.data

import app.data.appDb
import o00o0o.oo0o.oo0.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope

suspend fun SearchState.saveSearchBooks(scope: CoroutineScope, list: List<SearchBook>) {
    searchResults.postValue(list)
    appDb.searchBookDao.insert(*list.toTypedArray())
    savedPages++
}
