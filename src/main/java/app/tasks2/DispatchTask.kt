/*
 * Puts several small jobs behind one Runnable. An integer code picks the job, and target and
 * payload are cast to whatever that job expects. The jobs run a wrapped Runnable at background
 * priority or under a thread factory's network policy, forward to registries, and resume coroutine
 * continuations without redispatch. They also drain a limited dispatcher's queue and run
 * JavaScript in a weakly held WebView.
 */
package app.tasks2

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.StrictMode
import android.webkit.WebView
import actions.ActionCallback
import installations.InstallationsRegistry
import app.threading2.NamedThreadFactory
import widget.GlideRegistry
import java.lang.ref.WeakReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.LimitedDispatcher

/**
 * Runnable whose work is picked by [kind]; [target] and [payload] hold what that work needs.
 */
class DispatchTask : Runnable {

    /**
     * The first two constructors set the same fields with their arguments in a different order, so
     * callers must match the order to the kind they pass.
     */
    constructor(kind: Int,
                target: Any?,
                payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(payload: Any?,
                target: Any?,
                kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * This constructor always makes kind 7, and it holds the WebView weakly so a pending task does
     * not keep it alive.
     */
    constructor(webView: WebView, payload: String?) {
        this.kind = 7
        this.payload = payload
        this.target = WeakReference(webView)
    }
    override fun run() {
        when (kind) {
            0 -> {
                // This lowers the priority of the running thread before the wrapped Runnable and
                // does not restore it afterwards.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (payload as Runnable).run()
            }
            1 -> {
                val factory = target as NamedThreadFactory
                // penaltyDeath makes any network access on this thread crash the process.
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build())
                }
                try {
                    (payload as Runnable).run()
                } catch (e: Throwable) {
                    // Errors from the wrapped Runnable go to the factory's handler instead of
                    // escaping run.
                    factory.throwableHandler.handle(e)
                }
            }
            2 -> InstallationsRegistry.handleAction(target as InstallationsRegistry, payload as ActionCallback)
            3 -> (target as GlideRegistry).invalidateDrawable(payload as Drawable)
            4 -> with(target as CancellableContinuation<Unit>) {
                (payload as CoroutineDispatcher).resumeUndispatched(Unit)
            }
            // The roles are swapped here: payload is the continuation and target is the
            // dispatcher.
            5 -> with(payload as CancellableContinuation<Unit>) {
                (target as HandlerContext).resumeUndispatched(Unit)
            }
            6 -> {
                // Runs queued tasks; after 16 in a row it hands itself back to the dispatcher if that one needs a dispatch.
                var fairnessCounter = 0
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (e: Throwable) {
                        // A failing task is reported, and the loop goes on to the next task.
                        handleCoroutineException(EmptyCoroutineContext, e)
                    }
                    val limited = target as LimitedDispatcher
                    // The next queued task replaces payload, and a null result ends the loop.
                    payload = limited.obtainTaskOrDeallocateWorker() ?: return
                    // Example: once task 16 has run and task 17 is fetched, the counter reaches 16
                    // and the dispatcher is checked. The counter is never reset, so every later
                    // task is checked too.
                    if (++fairnessCounter < 16) {
                        continue
                    }
                    val dispatcher = limited.dispatcher
                    if (dispatcher.isDispatchNeeded(limited)) {
                        // Re-dispatching this same task keeps the fetched task in payload, so it
                        // runs on the next pass.
                        dispatcher.dispatch(limited, this)
                        return
                    }
                }
            }
            else -> {
                val view = (target as WeakReference<*>).get() as WebView?
                if (view != null) {
                    // A null payload is appended as the text "null" after the prefix.
                    view.loadUrl("javascript:" + (payload as String?))
                }
            }
        }
    }

    val kind: Int
    /**
     * Its type depends on kind. For kind 7 it is a WeakReference to the WebView.
     */
    val target: Any?
    var payload: Any?

}
