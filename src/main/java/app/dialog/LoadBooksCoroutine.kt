package app.dialog

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest
import reader.app.core.data.getAppDb

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun DialogViewModel.loadBooksCoroutine() {
    // Suspends, feeding every emitted book list to BookCollector until the flow completes.
    getAppDb()
        .bookDao
        .flowAll()
        .mapLatest { books -> books }
        .collect(BookCollector(this, 0))
}
