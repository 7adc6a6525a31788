/*
 * Starts loadContent on the reader, then stores the book and its chapter index on it, sets the
 * toolbar title, and launches loadChapterList on the IO dispatcher.
 */
package app.ui3

import app.installations.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o00o0o.oo0o.oo0.data.entities.Book
import app.utils.ExploreTextUtils

/**
 * Shows the given book and loads its chapter list in the background.
 */
class LoadBookSuspend(
    private val readerConstants: ReaderConstants,
    private val book: Book
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        readerConstants.launch {
            loadContent(null, readerConstants)
        }
        readerConstants.durChapterIndex = book.durChapterIndex
        readerConstants.books = book
        // The title comes from books, which was just assigned above; a null name becomes an empty
        // string.
        readerConstants.binding().toolbar.title = ExploreTextUtils.formatTitle(readerConstants.books.name ?: "")
        readerConstants.launch(Dispatchers.IO) {
            loadChapterList(readerConstants, book)
        }
    }
}
