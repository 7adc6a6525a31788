package app.async.help.coroutine

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A ScopedTask handler: block runs in context, or in the task's own context when that is null.
 */
class ScopedHandler<T>(val context: CoroutineContext?, val block: suspend CoroutineScope.(T) -> Unit)

class ScopedBlock(val context: CoroutineContext?, val block: suspend CoroutineScope.() -> Unit)

/**
 * The cancellation that ScopedTask.cancelJob sends.
 */
class ActivelyCancelException : CancellationException()
