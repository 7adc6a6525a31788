package app.ui3

import kotlinx.coroutines.CoroutineScope

class SuccessSuspendLambda(private val success: (() -> Unit)?) :
    suspend (CoroutineScope, Unit?) -> Unit {

    /**
     * Ignores the scope and result, and runs only the optional success callback.
     */
    override suspend fun invoke(scope: CoroutineScope, result: Unit?) {
        success?.invoke()
    }
}
