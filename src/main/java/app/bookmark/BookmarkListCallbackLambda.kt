/*
 * Adapts a plain list callback into a suspending scope-and-list function; the scope is ignored and
 * onSuccess runs on the calling coroutine.
 */
package app.bookmark

import kotlinx.coroutines.CoroutineScope
import o00o0o.oo0o.oo0.data.entities.Bookmark

/**
 * Hands the received bookmark list to [onSuccess].
 */
class BookmarkListCallbackLambda(val onSuccess: (List<Bookmark>) -> Unit) :
    suspend (CoroutineScope, List<Bookmark>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, updatedList: List<Bookmark>) {
        onSuccess(updatedList)
    }
}
