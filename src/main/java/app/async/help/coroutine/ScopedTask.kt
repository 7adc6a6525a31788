/*
 * Holds one launched coroutine and the optional handlers that ScopedLaunchCoroutine reads while
 * the job runs. The job is launched in the constructor, so the setters fill mutable fields. The
 * running coroutine picks up a field only if it is set before that stage is reached. cancelJob
 * cancels the job and runs the finally block in a separate scope.
 */
package app.async.help.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus

class ScopedTask internal constructor(
    val scope: CoroutineScope,
    context: CoroutineContext,
    startOption: CoroutineStart,
    val executeContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Any?
) {
    /**
     * Launched on the caller's scope plus executeContext. startOption decides whether it is
     * scheduled at once or waits to be started.
     */
    val job: Job = scope.plus(executeContext).launch(start = startOption) {
        ScopedLaunchCoroutine(this@ScopedTask, context, block)(this)
    }

    var errorHandler: ScopedHandler<Throwable>? = null
    var successHandler: ScopedHandler<Any?>? = null
    var completeBlock: ScopedBlock? = null
    var finallyBlock: ScopedBlock? = null
    var timeoutMillis: Long? = null
    var startBlock: ScopedBlock? = null

    fun catch(context: CoroutineContext?, block: suspend CoroutineScope.(Throwable) -> Unit) {
        this.errorHandler = ScopedHandler(context, block)
    }

    fun finally(
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        this.finallyBlock = ScopedBlock(context, block)
    }

    /**
     * A value of zero or less leaves the main block with no time limit.
     */
    infix fun timeout(timeoutMills: Long) {
        this.timeoutMillis = timeoutMills
    }

    fun success(
        context: CoroutineContext?,
        block: suspend CoroutineScope.(Any?) -> Unit
    ) {
        this.successHandler = ScopedHandler(context, block)
    }

    fun complete(
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        this.completeBlock = ScopedBlock(context, block)
    }


    companion object {
        val defaultDispatcher = MainScope()

        @JvmStatic
        fun cancelJob(task: ScopedTask) {
            val ex = ActivelyCancelException()
            if (!task.job.isCancelled)
                // The ActivelyCancelException cause lets ScopedLaunchCoroutine tell this cancel
                // apart from others and not call cancelJob again.
                task.job.cancel(ex)
            task.finallyBlock?.let {
                val context = task.executeContext
                // Launched in a new MainScope rather than under the cancelled job, so the finally
                // block still runs; task.scope serves only as its receiver.
                MainScope().launch(context) {
                    it.block(task.scope)
                }
            }
        }

        @JvmStatic
        fun setStartBlock(task: ScopedTask, block: suspend CoroutineScope.() -> Unit) {
            task.startBlock = ScopedBlock(null, block)
        }
    }

}
