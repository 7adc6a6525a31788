/*
 * Passes each list emitted by the book DAO's full flow to a BookCollector tied to this view model,
 * suspending while it collects.
 */
package app.dialog

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest
import app.data.appDb

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun DialogViewModel.loadBooksCoroutine() {
    appDb
        .bookDao
        .flowAll()
        .mapLatest { books -> books }
        .collect(BookCollector(this, 0))
}
