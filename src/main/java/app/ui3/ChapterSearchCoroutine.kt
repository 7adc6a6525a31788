/*
 * Loads the chapters of the reader's current book from the database, either the whole list or only
 * those matching a search key.
 */
package app.ui3

import app.data.appDb
import o00o0o.oo0o.oo0.data.entities.BookChapter
import kotlinx.coroutines.CoroutineScope

class ChapterSearchCoroutine(private val searchKey: String?, private val context: ReaderConstants) :
    suspend (CoroutineScope) -> List<BookChapter> {

    override suspend fun invoke(scope: CoroutineScope): List<BookChapter> {
        // A null, empty or whitespace-only key applies no filter.
        if (searchKey.isNullOrBlank()) {
            return appDb.bookChapterDao.getChapterList(context.readerState().bookUrl)
        }
        return appDb.bookChapterDao.search(context.readerState().bookUrl, searchKey)
    }
}
