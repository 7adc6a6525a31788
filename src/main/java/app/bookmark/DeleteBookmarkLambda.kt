/*
 * A suspending action that deletes the given bookmark through the bookmark DAO, ignoring the
 * coroutine scope it receives.
 */
package app.bookmark

import kotlinx.coroutines.CoroutineScope
import o00o0o.oo0o.oo0.data.entities.Bookmark
import app.data.appDb

class DeleteBookmarkLambda(private val bookmark: Bookmark) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        appDb.bookmarkDao.delete(bookmark)
    }
}
