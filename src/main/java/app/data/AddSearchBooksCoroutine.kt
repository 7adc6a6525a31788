/*
 * Normalizes the books in an async job on the given scope, then adds them to the fragment's
 * adapter when the adapter exists.
 */
package app.data

import o00o0o.oo0o.oo0.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun SearchFragment.addSearchBooks(scope: CoroutineScope, books: List<SearchBook>) {
    val normalized = scope.async { normalizeSearchBooks(books) }
    val adapter = adapter ?: return
    adapter.addItems(normalized.await())
}
