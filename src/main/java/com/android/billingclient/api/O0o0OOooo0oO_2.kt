/*
 * Runs one of several small tasks, chosen by the integer tag given at construction, with the two
 * untyped fields carrying that task's inputs cast to whatever type the chosen branch expects. Some
 * branches log a fixed billing result through the client's logger and then hand it to a listener.
 * Others cancel an overdue Future, run a runnable at lowered priority or under a strict network
 * policy, deliver callbacks, resume coroutines, drain a dispatcher queue, or run script in a
 * WebView. The secondary constructors only reorder arguments, so which field holds which input
 * depends on the constructor used.
 */
package com.android.billingclient.api

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.StrictMode
import android.webkit.WebView
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzb
import dispatch.CallbackDispatcher
import executor.WorkerThreadFactory
import java.lang.ref.WeakReference
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext
import listener.BillingResponseListener
import listener.CallbackArgs
import widget.DrawableHost

/**
 * The fields are exposed as JvmFields; ooo0O0oOooO is a var because tag 13 overwrites it with the
 * next queued task.
 */
class O0o0OOooo0oO_2(
    @kotlin.jvm.JvmField val ooo0O0000O00_2: Int,
    @kotlin.jvm.JvmField var ooo0O0oOooO: Any?,
    @kotlin.jvm.JvmField val ooo0: Any?
) : Runnable {
    override fun run() {
        // Nothing checks the field types before the casts, so a tag paired with the wrong objects
        // fails with ClassCastException inside run.
        when (this.ooo0O0000O00_2) {
            0 -> {
                val client = this.ooo0O0oOooO as o0oooOOooOO
                val billingResult = this.ooo0 as OooOo0_2
                // The listener is found through the client's oooo0O00o0 holder; when it is null
                // the result is dropped after a log line.
                val listener = (client.oooo0O00o0.ooo0 as OoooOo_2).Ooo000OoO
                if (listener != null) {
                    listener.ooo0O0000O00(billingResult, null)
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager")
                }
            }

            1 -> {
                val client = this.ooo0O0oOooO as o0oooOOooOO
                val responseListener = this.ooo0 as androidx.media3.exoplayer.analytics.ooo0O0oOooO_2
                val logger = client.ooo0O0oOooO
                // Tags 1, 4 and 6 all report this same fixed result, logged with first argument 24
                // and a second argument of 3, 9 or 7 respectively, before the listener is called.
                val billingResult = OOooooo00ooO0_2.OoooO0OO00o
                logger.o0oo00(com.bumptech.glide.ooo0O0000O00.OOo0Oo0oO(24, 3, billingResult))
                responseListener.Ooo000OoO(billingResult)
            }

            2 -> {
                val future = this.ooo0O0oOooO as Future<*>
                // Acts as a watchdog: a finished or already cancelled task is left alone,
                // otherwise it is cancelled with interruption and the optional fallback runs after
                // the log line.
                if (future.isDone() || future.isCancelled()) {
                    return
                }
                val runnable = this.ooo0 as Runnable?
                future.cancel(true)
                zzb.zzk("BillingClient", "Async task is taking too long, cancel it!")
                runnable?.run()
            }

            3 -> {
                val client = this.ooo0O0oOooO as o0oooOOooOO
                // Tags 3 and 5 pass ooo0 to the same helper and then clear a different client
                // field, zzP or zzR, with null.
                androidx.media3.common.Ooo000OoO_2.o0O00o0(this.ooo0)
                client.zzP(null)
            }

            4 -> {
                val client = this.ooo0O0oOooO as o0oooOOooOO
                val responseListener = this.ooo0 as BillingResponseListener
                val logger = client.ooo0O0oOooO
                val billingResult = OOooooo00ooO0_2.OoooO0OO00o
                logger.o0oo00(com.bumptech.glide.ooo0O0000O00.OOo0Oo0oO(24, 9, billingResult))
                responseListener.ooo0O0oOooO(billingResult, zzaf.zzk())
            }

            5 -> {
                val client = this.ooo0O0oOooO as o0oooOOooOO
                androidx.media3.common.Ooo000OoO_2.o0O00o0(this.ooo0)
                client.zzR(null)
            }

            6 -> {
                val client = this.ooo0O0oOooO as o0oooOOooOO
                val responseListener = this.ooo0 as BillingResponseListener
                val logger = client.ooo0O0oOooO
                val billingResult = OOooooo00ooO0_2.OoooO0OO00o
                logger.o0oo00(com.bumptech.glide.ooo0O0000O00.OOo0Oo0oO(24, 7, billingResult))
                responseListener.Ooo000OoO(billingResult, ArrayList())
            }

            7 -> {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND; it is set on the current
                // thread and stays in effect after this task returns.
                Process.setThreadPriority(10)
                (this.ooo0O0oOooO as Runnable).run()
            }

            8 -> {
                val threadFactory = this.ooo0 as WorkerThreadFactory
                // The policy has to be installed from the worker thread itself, which is why it
                // happens here; penaltyDeath makes any network access on this thread crash the
                // process.
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build()
                    )
                }
                try {
                    (this.ooo0O0oOooO as Runnable).run()
                } catch (th: Throwable) {
                    // Throwables are handed to the factory's strategy instead of escaping and
                    // ending the worker thread.
                    threadFactory.uncaughtThrowableStrategy.handle(th)
                }
            }

            9 -> CallbackDispatcher.deliver(
                this.ooo0 as CallbackDispatcher,
                this.ooo0O0oOooO as CallbackArgs
            )

            10 -> (this.ooo0 as DrawableHost).invalidateDrawable(this.ooo0O0oOooO as Drawable)
            // Tags 11 and 12 make the same call with the two fields swapped, so constructor
            // argument order decides which object is the receiver.
            11 -> (this.ooo0 as kotlinx.coroutines.ooo0_2).oooo0O00o0(
                this.ooo0O0oOooO as kotlinx.coroutines.oOoooo0O0O_2,
                Unit
            )

            12 -> (this.ooo0O0oOooO as kotlinx.coroutines.ooo0_2).oooo0O00o0(
                this.ooo0 as kotlinx.coroutines.android.ooo0O0000O00,
                Unit
            )

            13 -> {
                var i = 0
                var dispatcher: kotlinx.coroutines.internal.OOO
                // Runs queued tasks in a row, re-dispatching after 16 to give other work a turn
                do {
                    try {
                        (this.ooo0O0oOooO as Runnable).run()
                    } catch (th: Throwable) {
                        // A failing task is reported to the coroutine exception handler, so the
                        // loop goes on to the next queued task.
                        kotlinx.coroutines.oOoo0O0Oo_2.Ooo000OoO(
                            EmptyCoroutineContext,
                            th
                        )
                    }
                    dispatcher = this.ooo0 as kotlinx.coroutines.internal.OOO
                    // An empty queue ends run without re-dispatching.
                    val next = dispatcher.oooo0O00o0() ?: return
                    this.ooo0O0oOooO = next
                } while (++i < 16 || !dispatcher.ooo0O0000O00.isDispatchNeeded(dispatcher))
                dispatcher.ooo0O0000O00.dispatch(dispatcher, this)
            }

            else -> {
                // The WebView is held weakly, so a collected view means nothing runs; a null
                // script still loads the URL javascript:null.
                val webView = (this.ooo0 as WeakReference<*>).get() as WebView?
                webView?.loadUrl(
                    "javascript:" + (this.ooo0O0oOooO as String?)
                )
            }
        }
    }

    /**
     * Arguments arrive as (ooo0, ooo0O0oOooO, tag): first becomes ooo0 and second becomes
     * ooo0O0oOooO.
     */
    constructor(first: Any?, second: Any?, type: Int) : this(type, second, first)

    /**
     * Tag 14 matches no numbered branch, so run falls to the else branch that loads the script.
     */
    constructor(webView: WebView, script: String?) : this(14, script, WeakReference(webView))
}
