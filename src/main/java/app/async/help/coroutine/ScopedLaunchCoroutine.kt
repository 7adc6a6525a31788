/*
 * Runs a ScopedTask's stages in order inside its launched coroutine: the start block, then the
 * main block with an optional timeout, then the success handler, or on any throwable the error
 * handler, and last the complete block. Each handler is read from the task only when its stage is
 * reached. A handler's own context, if it has one, is added to the scope's context.
 */
package app.async.help.coroutine

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ScopedLaunchCoroutine(
    private val task: ScopedTask,
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Any?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            task.startBlock?.let { block ->
                if (block.context == null)
                    withContext(scope.coroutineContext) { block.block(scope) }
                else withContext(scope.coroutineContext.plus(block.context)) { block.block(this) }
            }
            // Throws here if the start block or an outside cancel ended the scope, so the main
            // block never starts.
            scope.ensureActive()
            // A null or non-positive timeout runs the block with no limit; for example, 500 wraps
            // it in withTimeout(500).
            val delayTimeMillis = task.timeoutMillis ?: 0L
            val result = withContext(scope.coroutineContext.plus(context)) {
                if (delayTimeMillis > 0L) withTimeout(delayTimeMillis) { block() } else block()
            }
            scope.ensureActive()
            task.successHandler?.let { handler ->
                if (scope.isActive) {
                    if (handler.context == null)
                        handler.block(scope, result)
                    else withContext(scope.coroutineContext.plus(handler.context)) {
                        handler.block(this, result)
                    }
                }
            }
        } catch (e: Throwable) {
            // A cancellation that did not come from cancelJob still runs the cancel path
            if (e is CancellationException && e !is ActivelyCancelException && task.job.isCancelled) {
                // A timeout raises a CancellationException without cancelling the job, so it skips
                // cancelJob and goes to the error handler.
                ScopedTask.cancelJob(task)
            }
            task.errorHandler?.let { handler ->
                if (scope.isActive) {
                    if (handler.context == null)
                        handler.block(scope, e)
                    else withContext(scope.coroutineContext.plus(handler.context)) {
                        handler.block(this, e)
                    }
                }
            }
        } finally {
            task.completeBlock?.let { block ->
                if (block.context == null) {
                    withContext(scope.coroutineContext) { block.block(scope) }
                } else {
                    withContext(scope.coroutineContext.plus(block.context)) { block.block(this) }
                }
            }
        }
    }
}
