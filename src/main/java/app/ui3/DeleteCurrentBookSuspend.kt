package app.ui3

import kotlinx.coroutines.CoroutineScope
import app.data.appDb
import app.model.ReadingState

/**
 * Deletes the current book, if there is one.
 */
class DeleteCurrentBookSuspend() {
    /**
     * Returns null without deleting when there is no current book.
     */
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        return ReadingState.book?.let { appDb.bookDao.delete(it) }
    }
}
