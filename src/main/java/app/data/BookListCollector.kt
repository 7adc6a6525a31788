/*
 * Keeps variableBookList in step with the book table as "name-author" strings while the flow is
 * collected.
 */
package app.data

import app.data.appDb
import kotlinx.coroutines.flow.mapLatest

suspend fun SearchState.collectBookList() {
    appDb.bookDao.flowAll()
        .mapLatest { list -> mapBookTitles(list) }
        .collect { variableBookList = it }
}
