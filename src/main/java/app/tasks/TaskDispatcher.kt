/*
 * Runs one of a dozen unrelated small jobs as a Runnable. The job is picked by taskId, and target
 * and payload are cast to whatever that job expects, so a wrong pair fails with ClassCastException
 * only when run() executes, not when the object is built. The jobs cover completing a future from
 * a Callable, a forced high-priority upload that releases a latch, lazy SharedPreferences setup,
 * sending a trace message, delivering a callback, styling dialogs, handling an app-open ad
 * timeout, rendering markdown, posting a LiveData value and loading a book cover. No state
 * survives between runs, and each instance carries only its own id, target and payload.
 */
package app.tasks

import ads.AdListener2
import ads.AppOpenAdManager
import android.app.Dialog
import android.content.Context
import android.database.SQLException
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.MutableLiveData
import app.binding.WelcomeActivityListener
import app.installations.CoroutineHelper
import app.ui3.AudioPlayActivity
import app.util.context.ViewHelper
import callback.CallbackDispatcher
import callback.CallbackEvent
import com.google.firebase.perf.metrics.AppStartTrace
import com.teltavik.bk.databinding.DialogReadBookStyle1Binding
import dialog.ReadStyleDialog
import holder.ValueHolder
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin
import o00o0o.oo0o.oo0.data.entities.Book
import novel.reader.app.lib.prefs.EditTextPreferenceDialog
import novel.reader.app.lib.prefs.ListPreferenceDialog
import novel.reader.app.lib.prefs.MultiSelectListPreferenceDialog
import app.ui.widget.dialog.TextDialog
import app.utils.AppLog
import app.utils.PrefsUtils
import perfconfig.PerfPrefsHolder
import perfmetrics.ProcessState
import perfmetrics.TraceMessage
import perfmetrics.TraceMessageBuilder
import priority.SendPriority
import sender.ForcedSendTask
import shared.DefaultTransport
import shared.TransportService
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// 任务分发器类
class TaskDispatcher(
    // 任务类型
    val taskId: Int,
    // 目标对象
    val target: Any?,
    // 参数对象
    val payload: Any?
) : Runnable { // 实现 Runnable 接口

    /**
     * Each call runs exactly one branch. Any taskId outside 0 to 11 falls through to the
     * cover-loading branch at the end, so an unknown id fails on its AudioPlayActivity cast rather
     * than being ignored.
     */
    override fun run() {
        // 根据任务类型执行不同的任务
        when (taskId) {
            // Bridges a blocking Callable to a future. Whatever call() returns completes the
            // future, and any Exception it throws completes it exceptionally, so a waiter is
            // released in both cases. Errors, being Throwables that are not Exceptions, pass
            // through the catch and leave the future unresolved.
            0 -> { // 任务类型为 0
                // 获取目标对象
                val callable = target as Callable<*>
                // 获取参数对象
                val holder = payload as ValueHolder
                try {
                    // 执行任务
                    val value = callable.call()
                    // 设置结果
                    val future = holder.value as ResolvableFuture<Any?>
                    future.set(value)
                } catch (throwable: Exception) {
                    // 设置异常
                    val future = holder.value as ResolvableFuture<Any?>
                    future.setException(throwable)
                }
            }
            // Performs a synchronous forced send. The latch is counted down after the attempt,
            // whether the upload ran, the transport was of another type, or an SQLException was
            // swallowed. Any other runtime exception skips countDown, and a thread awaiting the
            // latch then keeps waiting.
            1 -> { // 任务类型为 1
                // 获取目标对象
                val sendTask = target as ForcedSendTask
                // 获取参数对象
                val latch = payload as CountDownLatch
                try {
                    // 获取传输对象
                    val transport = sendTask.transport
                    // 获取优先级
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultTransport exposes a sendContext. Its withPriority(HIGHEST)
                    // result goes to the shared uploader, and any other transport only reaches the
                    // loggable check below.
                    if (transport is DefaultTransport) {
                        val sendContext = transport.sendContext.withPriority(priority)
                        // 发送事件
                        TransportService.getInstance().uploader.upload(sendContext, 1)
                    } else if (Log.isLoggable(com.bumptech.glide.Oo00_2.o0oo00("ForcedSender"), 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (exception: SQLException) {
                    // 忽略异常
                }
                // 计数器减1
                latch.countDown()
            }
            // Setup is lazy and repeatable. Preferences are fetched only when none are cached and
            // a context is given, so a null payload or a second run leaves the field as it is.
            // Mode 0 is Context.MODE_PRIVATE.
            2 -> { // 任务类型为 2
                // 获取目标对象
                val prefsHolder = target as PerfPrefsHolder
                // 获取参数对象
                val context = payload as Context?
                // 检查是否需要初始化 SharedPreferences
                if (prefsHolder.sharedPreferences == null && context != null) {
                    // 获取 SharedPreferences
                    prefsHolder.sharedPreferences = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        0
                    )
                }
            }
            3 -> { // 任务类型为 3
                // 获取目标对象
                val trace = target as AppStartTrace
                // 获取参数对象
                val messageBuilder = payload as TraceMessageBuilder
                // build() runs on the thread executing this task, so the message reflects the
                // builder's contents at run time, not at construction.
                val message: TraceMessage = messageBuilder.build()
                val state = ProcessState.FOREGROUND_BACKGROUND
                trace.ooo0O0oOooO.Oo00(message, state)
            }
            4 -> { // 任务类型为 4
                // 获取目标对象
                val dispatcher = target as CallbackDispatcher
                // 获取参数对象
                val event = payload as CallbackEvent
                // The event is unpacked, and the dispatcher receives its source and value as two
                // separate arguments rather than the event object.
                dispatcher.deliver(event.source, event.value)
            }
            5 -> { // 任务类型为 5
                // 获取目标对象
                val binding = target as DialogReadBookStyle1Binding
                // 获取参数对象
                val styleDialog = payload as ReadStyleDialog
                // 获取根布局
                val root: View = binding.rootView
                // 设置背景颜色
                root.setBackgroundColor(styleDialog.backgroundColor())
                // The background and the refresh are both View changes. Android requires these on
                // the main thread, so this task has to run there.
                styleDialog.refreshView()
            }
            6 -> { // 任务类型为 6
                // 获取目标对象
                val adManager = target as AppOpenAdManager
                // 获取参数对象
                val listener = payload as AdListener2
                // retryAllowed works as a one-shot guard. The first timeout that finds it true
                // clears it, so any later run on the same manager does nothing. The listener cast
                // sits inside this check, so a wrong listener type fails only when the guard is
                // still open.
                if (adManager.retryAllowed) {
                    // 清空广告对象
                    adManager.appOpenAd = null
                    // 打印日志
                    AppLog.log("novel_", "time out")
                    // The guard is cleared before handler messages are removed and navigation
                    // starts, so this timeout path runs at most once per manager.
                    adManager.retryAllowed = false
                    // 移除所有消息
                    adManager.handler.value.removeCallbacksAndMessages(null)
                    // 获取 WelcomeActivityListener 对象
                    val bwDelegate = listener as WelcomeActivityListener
                    // 设置广告显示成功
                    PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "adshowSuc", true)
                    // 获取当前时间戳
                    val currentTimeMillis = System.currentTimeMillis()
                    // 设置广告显示时间
                    PrefsUtils.putPrefLong(
                        ViewHelper.getAppContext(),
                        "openAdLastShowTime",
                        currentTimeMillis
                    )
                    // 打开下一个界面
                    bwDelegate.delegate.openNextScreen()
                }
            }
            // AlertDialog.getButton takes the negative (-2), positive (-1) and neutral (-3) ids.
            // It returns null for a button the dialog lacks or one that is not created yet, hence
            // the checks. The payload is used only for its context, from which the accent colour
            // is resolved.
            7 -> { // 任务类型为 7
                // 获取目标对象
                val dialog = target as Dialog
                // 获取参数对象
                val preferenceDialog = payload as EditTextPreferenceDialog
                // 将 Dialog 转换为 AlertDialog
                val alertDialog = dialog as AlertDialog
                // 获取取消按钮
                val cancelButton = alertDialog.getButton(-2)
                // 检查取消按钮是否存在
                if (cancelButton != null) {
                    // 设置按钮颜色
                    cancelButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
                // 获取确定按钮
                val confirmButton = alertDialog.getButton(-1)
                // 检查确定按钮是否存在
                if (confirmButton != null) {
                    // 设置按钮颜色
                    confirmButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
                // 获取中性按钮
                val neutralButton = alertDialog.getButton(-3)
                // 检查中性按钮是否存在
                if (neutralButton != null) {
                    // 设置按钮颜色
                    neutralButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
            }
            // Identical to branch 7 except that the payload is a ListPreferenceDialog. The casts
            // alone decide which payload type each id accepts.
            8 -> { // 任务类型为 8
                // 获取目标对象
                val dialog = target as Dialog
                // 获取参数对象
                val preferenceDialog = payload as ListPreferenceDialog
                // 将 Dialog 转换为 AlertDialog
                val alertDialog = dialog as AlertDialog
                // 获取取消按钮
                val cancelButton = alertDialog.getButton(-2)
                // 检查取消按钮是否存在
                if (cancelButton != null) {
                    // 设置按钮颜色
                    cancelButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
                // 获取确定按钮
                val confirmButton = alertDialog.getButton(-1)
                // 检查确定按钮是否存在
                if (confirmButton != null) {
                    // 设置按钮颜色
                    confirmButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
                // 获取中性按钮
                val neutralButton = alertDialog.getButton(-3)
                // 检查中性按钮是否存在
                if (neutralButton != null) {
                    // 设置按钮颜色
                    neutralButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
            }
            // Identical to branch 7, here for a MultiSelectListPreferenceDialog payload.
            9 -> { // 任务类型为 9
                // 获取目标对象
                val dialog = target as Dialog
                // 获取参数对象
                val preferenceDialog = payload as MultiSelectListPreferenceDialog
                // 将 Dialog 转换为 AlertDialog
                val alertDialog = dialog as AlertDialog
                // 获取取消按钮
                val cancelButton = alertDialog.getButton(-2)
                // 检查取消按钮是否存在
                if (cancelButton != null) {
                    // 设置按钮颜色
                    cancelButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
                // 获取确定按钮
                val confirmButton = alertDialog.getButton(-1)
                // 检查确定按钮是否存在
                if (confirmButton != null) {
                    // 设置按钮颜色
                    confirmButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
                // 获取中性按钮
                val neutralButton = alertDialog.getButton(-3)
                // 检查中性按钮是否存在
                if (neutralButton != null) {
                    // 设置按钮颜色
                    neutralButton.setTextColor(CoroutineHelper.accentColor(preferenceDialog.requireContext()))
                }
            }
            // Renders markdown text into the dialog's text view. Each requireContext call throws
            // if the TextDialog is no longer attached.
            10 -> { // 任务类型为 10
                // 获取目标对象
                val textDialog = target as TextDialog
                // 获取参数对象
                val content = payload as String
                // 获取上下文
                val context = textDialog.requireContext()
                // 创建 Markwon 构建器（核心插件在下面显式加入）
                val builder = Markwon.builderNoCore(context)
                // The core, Glide image, HTML and table plugins are added here. Their final order is
                // decided by build(), not by the order of these adds.
                val corePlugin = CorePlugin.create()
                builder.usePlugin(corePlugin)
                val imagePlugin = GlideImagesPlugin.create(textDialog.requireContext())
                builder.usePlugin(imagePlugin)
                // HtmlPlugin makes raw HTML tags in the content render as markup instead of
                // appearing as literal text.
                val extensionPlugin = HtmlPlugin.create()
                builder.usePlugin(extensionPlugin)
                // TablePlugin renders markdown tables. Without it, table syntax would show as
                // plain pipe-separated text.
                val blockStylePlugin = TablePlugin.create(textDialog.requireContext())
                builder.usePlugin(blockStylePlugin)
                // build() throws IllegalStateException when no plugins were added, and on a
                // cyclic plugin dependency. It puts CorePlugin subclasses first and the others in
                // the order they were added, then lets each plugin configure the parser, theme,
                // configuration, visitor and span factories in that order. A later plugin can
                // therefore overwrite a setting made by an earlier one; defaults apply only where
                // no plugin set a value.
                val renderer = builder.build()
                // 获取视图
                val textView = textDialog.binding.textView
                // setMarkdown parses the input line by line, renders it (beforeRender, visit,
                // afterRender on every plugin), then calls beforeSetText, setText and afterSetText
                // on every plugin, in that order.
                renderer.setMarkdown(textView, content)
            }
            // LiveData.setValue throws IllegalStateException off the main thread, so this task
            // must be posted there. A null payload is delivered to observers as null.
            11 -> { // 任务类型为 11
                // 获取目标对象
                val liveData = target as MutableLiveData<Any?>
                // 设置结果
                liveData.value = payload
            }
            else -> { // 任务类型为其他
                // 获取目标对象
                val activity = target as AudioPlayActivity
                // 获取参数对象
                val book = payload as Book
                // Every taskId not matched above ends here and fills the audio player's cover view
                // from the book.
                val coverView = activity.binding.coverView
                val bookUrl = book.displayCover
                val name = book.name
                val author = book.author
                // The wifi-only flag defaults to false when the key is unset, so covers load on
                // any network unless it was turned on. The flag is passed to load together with
                // the cover, name, author and origin.
                val loadCoverOnlyWifi = PrefsUtils.getPrefBoolean(
                    ViewHelper.getAppContext(),
                    "loadCoverOnlyWifi",
                    false
                )
                // 设置封面
                coverView.load(bookUrl, name, author, book.origin, loadCoverOnlyWifi)
            }
        }
    }
}
