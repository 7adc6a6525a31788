package explore

import kotlinx.coroutines.CoroutineScope

object NoopSuspendAction {

    /**
     * Returns at once and does nothing with its scope.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing to do.
    }
}
