/*
 * Implements many single-method callback interfaces in one class. The constructor's kind picks a
 * branch inside a method, and target is cast to whatever that branch acts on. No state is kept
 * beyond these two fields, which never change. Each call casts target at that moment, so a
 * mismatched kind and target fails with a ClassCastException only when the callback fires, not
 * when it is built. Results flow from activity pickers into book, image, group, import and font
 * handling, from swipe refreshes into view-model updates, from Task continuations into report
 * cleanup, latch release and request headers, and from transactions into the event store.
 */
package app.actions

import ads.RewardedAdManager

import analytics.AnalyticsLogger

import android.graphics.Canvas
import android.graphics.RectF
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.utils.PrefsUtils

import com.google.firebase.installations.InstallationTokenResult

import cache.CacheFactory

import callbacks.QueryCallback

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.search.SearchBar

import common.ComponentInstance
import common.DeferredReference
import common.LogSupport

import app.threading.ValueProvider
import components.ValueProviderHandler

import core.ReportFile
import core.ReportUploader

import detail.BookInfoPage

import com.google.android.material.canvas.CanvasCompat.CanvasOperation

import eventstore.EventDatabase

import files.UriUtils

import image.ImagePickPage

import installations.InstallationResult

import java.net.HttpURLConnection
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

import app.help.config.AppConfig
import novel.reader.app.model.ReadingSession
import novel.reader.app.ui.book.group.GroupCoverCallback
import novel.reader.app.ui.book.group.GroupEditDialog
import novel.reader.app.ui.book.importing.BaseImportBookActivity
import novel.reader.app.ui.font.FontSelectDialog
import app.ui.main.bookshelf.style1.books.BooksFragment
import app.ui.main.bookshelf.style2.BookshelfFragment2
import app.ui.main.home.HomeFragment
import app.ui.main.my.MyFragment
import novel.reader.app.utils.FileDocs

import okhttp3.Call
import okhttp3.EventListener

import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeFilter
import org.mozilla.javascript.ContextAction
import org.mozilla.javascript.Script
import org.mozilla.javascript.ScriptRuntime

import picker.PickResult

import report.MetricsCollector

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator

import sync.CriticalSection

import time.TimeSource

import transport.DeliveryContext

import app.main.MainViewModel

/**
 * Shared callback object; [kind] selects which behaviour a multi-purpose callback runs,
 * and [target] is the object that behaviour acts on.
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int,
) : CanvasOperation,
    AccessibilityViewCommand,
    CriticalSection,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    CornerSizeUnaryOperator,
    ValueProviderHandler,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    ActivityResultCallback<Any?>,
    OnUserEarnedRewardListener,
    SwipeRefreshLayout.OnRefreshListener,
    Preference.OnPreferenceChangeListener,
    EventListener.Factory,
    NodeFilter,
    ContextAction<Any?> {
    override fun run(canvas: Canvas) {
        // Material's own draw step calls the layout's protected super.dispatchDraw; from here each
        // visible child is drawn at its own position.
        val layout = target as MaskableFrameLayout
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            // The save count is kept so restoreToCount undoes exactly this child's translation.
            // Without it the offsets would add up, and each child would draw shifted by all
            // earlier children's positions as well.
            val save = canvas.save()
            // The child's left and top, minus its scroll offset, become the translation. A child
            // at left 10 with scrollX 4 draws at x 6.
            canvas.translate((child.left - child.scrollX).toFloat(), (child.top - child.scrollY).toFloat())
            child.draw(canvas)
            canvas.restoreToCount(save)
        }
    }

    /**
     * Turns an absolute corner size into one relative to the shorter side of the RectF held in
     * target, and returns an already relative size unchanged. For a 200×100 rect and a 25 px
     * corner, 25 / 100 gives RelativeCornerSize(0.25). A rect with zero width or height divides by
     * zero, giving an infinite or NaN fraction under float rules.
     */
    override fun apply(cornerSize: CornerSize): CornerSize {
        val rect = target as RectF
        return if (cornerSize is RelativeCornerSize) {
            cornerSize
        } else {
            RelativeCornerSize(
                cornerSize.getCornerSize(rect) / min(rect.width(), rect.height()),
            )
        }
    }

    /**
     * Every OkHttp call gets the same listener instance held in target, so that one listener
     * receives the events of all calls created through this factory.
     */
    override fun create(call: Call): EventListener = target as EventListener

    override fun execute(): Any? {
        when (kind) {
            0 -> {
                val store = target as EventDatabase
                // The cutoff is now minus the configured retention period. A clock at 10,000 with
                // retention 3,000 gives 7,000. The cutoff and the store go to the step run in a
                // transaction, and that step's result is cast to Int.
                val cutoff = (store.clock as TimeSource).currentTime() - store.config.retentionPeriod
                return store.runInTransaction(
                    androidx.media3.exoplayer.upstream.experimental
                        .Ooo000OoO_2(store, cutoff),
                ) as Int
            }

            1 -> {
                // Here target is a holder whose eventStore field is the database. The step built
                // with argument 0 runs in a transaction, and the branch returns null.
                val eventStore = (target as EventStoreHolder).eventStore as EventDatabase
                eventStore.runInTransaction(eventstore.TransactionStep(eventStore, 0))
                return null
            }

            2 -> {
                val store = target as EventDatabase
                // Dropped-event rows are read inside an explicit transaction. QueryCallback
                // receives the store, code 5, the empty map and the collector, and whatever
                // withCursor returns becomes this branch's result.
                val collector = MetricsCollector(1)
                val map = HashMap<Any?, Any?>()
                val database = store.openDatabase()
                database.beginTransaction()
                return try {
                    val metrics =
                        EventDatabase.withCursor(
                            database.rawQuery(
                                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                arrayOf<String>(),
                            ),
                            QueryCallback(store, 5, map, collector),
                        )
                    // Success is marked only after the query finishes, so endTransaction commits.
                    // If withCursor throws, this line is skipped and endTransaction ends the
                    // transaction without marking it successful.
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }

            else -> {
                // Each delivery context returned by the transaction step is rescheduled through
                // the initializer's scheduler with arguments 1 and false. An empty result
                // schedules nothing.
                val initializer = target as PendingWorkInitializer
                val store = initializer.store as EventDatabase
                @Suppress("UNCHECKED_CAST")
                for (context in store.runInTransaction(androidx.media3.common.Oo000oo0_2(9)) as Iterable<DeliveryContext>) {
                    (initializer.scheduler as WorkScheduler).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun head(
        node: Node,
        i: Int,
    ): NodeFilter.FilterResult {
        // Element.hasText's filter: the first text node that is not blank sets the flag and ends
        // the walk.
        if (node is TextNode && !node.isBlank) {
            (target as AtomicBoolean).set(true)
            return NodeFilter.FilterResult.STOP
        }
        // Any other node, including blank text, lets the walk go on.
        return NodeFilter.FilterResult.CONTINUE
    }

    override fun onActivityResult(o: Any?) {
        // unit records whether a branch finished its work. While it stays null, a fallback message
        // or callback is chosen.
        var unit: Unit? = null
        when (kind) {
            16 -> {
                val page = target as BookInfoPage
                val result = o as PickResult
                val uri = result.uri
                if (uri != null) {
                    val book = ReadingSession.book
                    if (book != null) {
                        val dir = LogSupport.docFromUri(uri, true)
                        val doc =
                            FileDocs.find(
                                dir,
                                book.originName,
                            )
                        // The book's stored location is replaced with the document found under its
                        // original name (the row at the old one dropped), saved, and then reloaded
                        // into the page.
                        if (doc != null) {
                            val bookUrl = doc.uri.toString()
                            book.delete()
                            book.bookUrl = bookUrl
                            book.save()
                            page.infoModel().loadBook(book)
                            unit = Unit
                        }
                        // unit is null here only when no document matched the book's original
                        // name, so the not-found message shows. The assignment right after then
                        // sets unit, so the outer permission message is skipped.
                        if (unit == null) {
                            ReadingSession.showMessage("找不到文件")
                        }
                        unit = Unit
                    }
                }
                // unit is still null only when the picker returned no uri or ReadingSession has no
                // open book. Both cases show the permission message.
                if (unit == null) {
                    ReadingSession.showMessage("没有权限访问")
                }
            }

            17 -> {
                val page = target as ImagePickPage
                val result = o as PickResult
                val uri = result.uri
                if (uri != null) {
                    val cache = CacheFactory.create()
                    val imagePath = uri.toString()
                    // The picked uri is stored under imagePath in the cache before the model
                    // applies the image with the result's extra.
                    cache.put("imagePath", imagePath)
                    page.pickModel().applyImage(uri, result.extra)
                }
            }

            20 -> {
                val dialog = target as GroupEditDialog
                // A null result, or a result without a uri, does nothing. Otherwise the uri is
                // read with a GroupCoverCallback bound to both the dialog and the result.
                val result = o as PickResult?
                result?.let {
                    it.uri?.let { uri ->
                        UriUtils.readUri(
                            dialog,
                            uri,
                            GroupCoverCallback(dialog, it),
                        )
                    }
                }
            }

            21 -> {
                val activity = target as BaseImportBookActivity
                val result = o as PickResult
                val uri = result.uri
                if (uri != null) {
                    // The chosen path is saved to AppConfig before the callback hears true. The
                    // method then returns.
                    AppConfig.importBookPath = uri.toString()
                    val function = activity.selectCallback
                    if (function != null) {
                        function.invoke(true)
                        unit = Unit
                    }
                    if (unit != null) {
                        return
                    }
                }
                // Reached when no uri came back, or when a uri was saved but no callback was set.
                // In the latter case selectCallback is normally still null here, so false is in
                // effect sent only for a missing uri.
                val function2 = activity.selectCallback
                function2?.invoke(false)
            }

            else -> {
                val dialog = target as FontSelectDialog
                val result = o as PickResult
                val uri = result.uri
                if (uri != null) {
                    // Content uris are saved as the fontFolder preference in string form and
                    // opened as a document tree. Any other uri is saved and loaded by its plain
                    // path, and a null path does neither.
                    if (UriUtils.isContentScheme(uri)) {
                        val uriString = uri.toString()
                        PrefsUtils.putString(
                            dialog.requireContext(),
                            "fontFolder",
                            uriString,
                        )
                        // When the tree opens, fonts are listed from it and the method returns,
                        // skipping the path fallback.
                        DocumentFile.fromTreeUri(dialog.requireContext(), uri)?.let {
                            dialog.loadFontFiles(LogSupport.docFromDocumentFile(it))
                            return
                        }
                        // DocumentFile转换失败时，改为按路径读取。
                        val context = dialog.requireContext()
                        // If no path resolves either, no fonts load, although the fontFolder
                        // preference has already been written.
                        UriUtils
                            .getPath(context, uri)
                            ?.let {
                                dialog.loadFontFilesFromPath(it)
                            }
                    } else {
                        val path = uri.path
                        if (path != null) {
                            PrefsUtils.putString(
                                dialog.requireContext(),
                                "fontFolder",
                                path,
                            )
                            dialog.loadFontFilesFromPath(path)
                        }
                    }
                }
            }
        }
    }

    override fun onPreferenceChange(
        preference: Preference,
        obj: Any?,
    ): Boolean {
        val preferenceFragment: Fragment = target as MyFragment.MyPreferenceFragment
        // The PostedAction with code 25 runs on a later pass of the main thread through the
        // fragment's view. It is skipped when the fragment has no view. Returning true accepts
        // every new value.
        preferenceFragment.view?.post(
            androidx.constraintlayout.helper.widget.PostedAction(preferenceFragment, 25),
        )
        return true
    }

    override fun onRefresh() {
        when (kind) {
            23 -> {
                val booksFragment = target as BooksFragment
                // The spinner stops at once rather than after the update. The adapter's current
                // items are then handed to the view model.
                booksFragment.binding().swipeRefreshLayout.isRefreshing = false
                (booksFragment.bookUpdater.value as MainViewModel).updateBooks(
                    booksFragment.booksAdapter().getItems(),
                )
            }

            24 -> {
                val bookshelfFragment2 = target as BookshelfFragment2
                // Same as the other bookshelf, but the fragment's own books list is what the view
                // model updates.
                bookshelfFragment2.binding().swipeRefreshLayout.isRefreshing = false
                (bookshelfFragment2.bookUpdater.value as MainViewModel).updateBooks(
                    bookshelfFragment2.books,
                )
            }

            else -> {
                val homeFragment = target as HomeFragment
                // The flag is set before reload is called, so it is already true during that call.
                homeFragment.pendingRefresh = true
                homeFragment.reload()
            }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (kind) {
            8 -> {
                val view = target as SearchBar
                // While touch exploration is on, the search bar can take focus in touch mode.
                // Turning exploration off removes that again.
                view.isFocusableInTouchMode = enabled
            }

            else -> {
                val endIconDelegate = target as com.google.android.material.textfield.o0oooOOooOO
                endIconDelegate.OOO?.let {
                    // Only adjust accessibility when the edit text has no input type.
                    if (it.inputType == 0) {
                        // Values 2 and 1 are ViewCompat's IMPORTANT_FOR_ACCESSIBILITY_NO and _YES.
                        // While touch exploration is on, oooo0O00o0 is hidden from accessibility
                        // services, and it is made important again when exploration turns off.
                        ViewCompat.setImportantForAccessibility(
                            endIconDelegate.oooo0O00o0,
                            if (enabled) 2 else 1,
                        )
                    }
                }
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val adHolder = target as RewardedAdManager
        // The reward item is stored on the manager before the completion event is logged with the
        // ad's placement.
        adHolder.rewardItem = rewardItem
        AnalyticsLogger.logEvent(
            "rewarded_ad",
            adHolder.placement,
            "观看完成",
        )
    }

    override fun handle(provider: ValueProvider) {
        val reference = target as DeferredReference
        LogSupport.logger.isLoggable(3)
        // The provider's value is cast to ComponentInstance and stored through the deferred
        // reference's set. The cast throws if the provider yields any other type.
        reference.reference.set(provider.get() as ComponentInstance)
    }

    override fun perform(
        view: View,
        commandArguments: AccessibilityViewCommand.CommandArguments?,
    ): Boolean {
        val dragHandleView = target as BottomSheetDragHandleView
        // The handle's click action (expand or collapse its sheet) is private to Material; it is
        // reached through the click event that the handle's accessibility delegate answers, not the
        // click accessibility action, which is this command.
        dragHandleView.performClick()
        // Returning true reports the command as handled.
        return true
    }

    // Rhino's JavaAdapter.runScript action: the script runs in the context's global scope.
    override fun run(context: org.mozilla.javascript.Context): Any? =
        (target as Script).exec(context, ScriptRuntime.getGlobal(context))

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            12 -> {
                target as ReportUploader
                val logger = LogSupport.logger

                // A successful task deletes the report's file and yields true even if that delete
                // fails. A failed task yields false and leaves the file in place.
                return if (task.isSuccessful) {
                    val report = task.result as ReportFile
                    report.name
                    logger.isLoggable(3)

                    val file = report.file
                    if (file.delete()) {
                        file.path
                        logger.isLoggable(3)
                    } else {
                        file.path
                        logger.isLoggable(5)
                    }
                    true
                } else {
                    task.exception
                    logger.isLoggable(5)
                    false
                }
            }

            else -> {
                val countDownLatch = target as CountDownLatch
                // The latch counts down whatever the task's outcome, so a thread waiting on it is
                // released on failure as well as success.
                countDownLatch.countDown()
                return null
            }
        }
    }

    override fun then(o: Any?): Task<Any?> {
        when (kind) {
            14 -> {
                val installation = target as InstallationResult
                // The incoming value is ignored, and the returned task is already complete with
                // the stored installation result.
                return Tasks.forResult<Any?>(installation)
            }

            else -> {
                val httpURLConnection = target as HttpURLConnection
                val token = o as InstallationTokenResult
                // The token from the previous task becomes the Firebase Installations auth header
                // on this connection. HttpURLConnection accepts request properties only before it
                // connects, so this continuation has to finish before the request is sent. The
                // task it returns carries only null.
                httpURLConnection.setRequestProperty(
                    "X-Goog-Firebase-Installations-Auth",
                    token.token,
                )
                return Tasks.forResult<Any?>(null)
            }
        }
    }
}
