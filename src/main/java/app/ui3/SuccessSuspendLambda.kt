/*
 * Adapts an optional no-argument callback to a suspend success handler, ignoring both scope and
 * result; a null callback does nothing.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class SuccessSuspendLambda(private val success: (() -> Unit)?) :
    suspend (CoroutineScope, Any?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Any?) {
        success?.invoke()
    }
}
