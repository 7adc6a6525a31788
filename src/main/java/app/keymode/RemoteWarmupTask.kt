package app.keymode

import app.model.remote.RemoteRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until RemoteRepository.warmUp returns; runs in the caller's coroutine.
 */
private suspend fun CoroutineScope.warmUpRemote() {
    RemoteRepository.warmUp()
}
