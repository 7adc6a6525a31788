/*
 * Suspends until the remote repository's warm-up call returns.
 */
package app.keymode

import app.model.remote.RemoteRepository
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.warmUpRemote() {
    RemoteRepository.warmUp()
}
