package app.tasks

import ads.AdListener2
import ads.AppOpenAdManager
import android.app.Dialog
import android.content.Context
import android.database.SQLException
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import app.ui3.AudioPlayActivity
import blockparse.BlockParser
import blocks.BlockHandler
import blocks.BlockHandlerOptions
import blockstyle.BlockStyle
import blockstyle.BlockStylePlugin
import callback.CallbackDispatcher
import callback.CallbackEvent
import com.bumptech.glide.OooOo0_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.protobuf.O0oo0o0o_2
import com.teltavik.bk.databinding.DialogReadBookStyle1Binding
import core.AppContextProvider
import destination.DestinationProcessor
import dialog.ReadStyleDialog
import dimen.Dimension
import docparse.DocumentParser
import docparse.InlineTextParser
import drawable.DefaultDrawableLoader
import fallback.FallbackHandler
import glideimage.GlideImageSupport
import holder.ValueHolder
import inlines.InlineContext
import markdown.MarkdownBuilder
import markdown.MarkdownPlugin
import markdown.MarkdownRenderer
import markdown.NodeRenderVisitor
import markdown.PluginRegistry
import markdown.RenderConfig
import markdown.RenderedText
import markdown.SpanEntry
import markdown.SpanTextBuilder
import markdown.VisitorSetup
import markdowncore.BaseMarkdownPlugin
import markdowncore.ThemeSpec
import markdowncore.ThemeSpecBuilder
import markdownext.ExtensionPlugin
import nodes.DocumentNode
import o00o0o.oo0o.oo0.data.entities.Book
import novel.reader.app.lib.prefs.EditTextPreferenceDialog
import novel.reader.app.lib.prefs.ListPreferenceDialog
import novel.reader.app.lib.prefs.MultiSelectListPreferenceDialog
import app.ui.widget.dialog.TextDialog
import app.utils.AppLog
import app.utils.PrefsUtils
import parser.MarkdownParser
import perfconfig.PerfPrefsHolder
import perfmetrics.ProcessState
import perfmetrics.TraceMessage
import perfmetrics.TraceMessageBuilder
import priority.SendPriority
import props.PropsStore
import resolve.DefaultResolver
import resolve.ResolverOptions
import sender.ForcedSendTask
import shared.DefaultTransport
import shared.ParserConfig
import shared.TransportService
import spanreg.SpanFactoryRegistry
import theme.ThemeColors
import app.binding.BwDelegate
import java.util.ArrayDeque
import java.util.Collections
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
     * taskId selects which casts apply to target and payload. A target or payload of the wrong
     * type for its taskId fails with ClassCastException in the matching branch.
     */
    override fun run() {
        // 根据任务类型执行不同的任务
        when (taskId) {
            0 -> { // 任务类型为 0
                // 获取目标对象
                val callable = target as Callable<*>
                // 获取参数对象
                val holder = payload as ValueHolder
                // An Exception thrown by the callable is stored in the future instead of escaping
                // run(). Throwables that are not Exceptions are not caught, so in that case the
                // future is neither set nor failed.
                try {
                    // 执行任务
                    val value = callable.call()
                    // 设置结果
                    val future = holder.value as CallableFuture<Any?>
                    future.set(value)
                } catch (throwable: Exception) {
                    // 设置异常
                    val future = holder.value as CallableFuture<Any?>
                    future.setException(throwable)
                }
            }
            1 -> { // 任务类型为 1
                // 获取目标对象
                val sendTask = target as ForcedSendTask
                // 获取参数对象
                val latch = payload as CountDownLatch
                // Only SQLException is caught here. Any other exception leaves run() before
                // countDown, so the latch is released only on success or SQLException.
                try {
                    // 获取传输对象
                    val transport = sendTask.transport
                    // 获取优先级
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultTransport exposes the send context that gets the HIGHEST
                    // priority and is uploaded. Any other transport type sends nothing.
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
            // SharedPreferences are fetched once, in private mode (0), and only when a context is
            // given. A null context leaves them unset so a later task can fill them in.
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
                val messageBuilder: O0oo0o0o_2 = payload as TraceMessageBuilder
                val message = messageBuilder.ooo0() as TraceMessage
                val state = ProcessState.FOREGROUND_BACKGROUND
                trace.ooo0O0oOooO.Oo00(message, state)
            }
            4 -> { // 任务类型为 4
                // 获取目标对象
                val dispatcher = target as CallbackDispatcher
                // 获取参数对象
                val event = payload as CallbackEvent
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
                styleDialog.refreshView()
            }
            6 -> { // 任务类型为 6
                // 获取目标对象
                val adManager = target as AppOpenAdManager
                // 获取参数对象
                val listener = payload as AdListener2
                // The timeout acts only while the ad is still loading. If loading already
                // finished, this task does nothing.
                if (adManager.isLoading) {
                    // 清空广告对象
                    adManager.appOpenAd = null
                    // 打印日志
                    AppLog.log("novel_", "time out")
                    // Clearing the loading flag and all pending handler messages stops any other
                    // queued timeout from running this branch again.
                    adManager.isLoading = false
                    // 移除所有消息
                    adManager.timeoutHandler.value.removeCallbacksAndMessages(null)
                    // 获取 BwDelegate 对象
                    val bwDelegate = listener as BwDelegate
                    // 设置广告显示成功
                    PrefsUtils.putPrefBoolean(AppContextProvider.getContext(), "adshowSuc", true)
                    // 获取当前时间戳
                    val currentTimeMillis = System.currentTimeMillis()
                    // 设置广告显示时间
                    PrefsUtils.putPrefLong(
                        AppContextProvider.getContext(),
                        "openAdLastShowTime",
                        currentTimeMillis
                    )
                    // 打开下一个界面
                    bwDelegate.delegate.openNextScreen()
                }
            }
            // Codes -2, -1 and -3 are the negative, positive and neutral buttons of
            // DialogInterface. getButton returns null for a button the dialog does not have, or
            // before the dialog is shown, hence each null check.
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
                    cancelButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
                // 获取确定按钮
                val confirmButton = alertDialog.getButton(-1)
                // 检查确定按钮是否存在
                if (confirmButton != null) {
                    // 设置按钮颜色
                    confirmButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
                // 获取中性按钮
                val neutralButton = alertDialog.getButton(-3)
                // 检查中性按钮是否存在
                if (neutralButton != null) {
                    // 设置按钮颜色
                    neutralButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
            }
            // Same button tinting as task 7, using the list preference dialog's accent color.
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
                    cancelButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
                // 获取确定按钮
                val confirmButton = alertDialog.getButton(-1)
                // 检查确定按钮是否存在
                if (confirmButton != null) {
                    // 设置按钮颜色
                    confirmButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
                // 获取中性按钮
                val neutralButton = alertDialog.getButton(-3)
                // 检查中性按钮是否存在
                if (neutralButton != null) {
                    // 设置按钮颜色
                    neutralButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
            }
            // Same button tinting as task 7, using the multi-select preference dialog's accent
            // color.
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
                    cancelButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
                // 获取确定按钮
                val confirmButton = alertDialog.getButton(-1)
                // 检查确定按钮是否存在
                if (confirmButton != null) {
                    // 设置按钮颜色
                    confirmButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
                // 获取中性按钮
                val neutralButton = alertDialog.getButton(-3)
                // 检查中性按钮是否存在
                if (neutralButton != null) {
                    // 设置按钮颜色
                    neutralButton.setTextColor(ThemeColors.accentColor(preferenceDialog))
                }
            }
            10 -> { // 任务类型为 10
                // 获取目标对象
                val textDialog = target as TextDialog
                // 获取参数对象
                val content = payload as String
                // 获取上下文
                val context = textDialog.requireContext()
                // 创建 MarkdownBuilder
                val builder = MarkdownBuilder(context)
                // The core, Glide image, extension and block-style plugins are added here. Their
                // final order is decided below, not by the order of these adds.
                val corePlugin = BaseMarkdownPlugin()
                builder.plugins.add(corePlugin)
                val requestManager: OooOo0_2 = com.bumptech.glide.Oo000oo0_2.oooo0O00o0(textDialog.requireContext())
                val imageSource = ValueHolder(requestManager, 24)
                val imagePlugin = GlideImageSupport(imageSource)
                builder.plugins.add(imagePlugin)
                val extensionPlugin = ExtensionPlugin()
                builder.plugins.add(extensionPlugin)
                // 获取密度
                val density = textDialog.requireContext().resources.displayMetrics.density
                val dimension = Dimension(density)
                val style = BlockStyle()
                style.margin = dimension.toPx(4)
                style.strokeWidth = dimension.toPx(1)
                val styleCopy = BlockStyle(style)
                val blockStylePlugin = BlockStylePlugin(styleCopy)
                builder.plugins.add(blockStylePlugin)
                // 获取列表
                val list = builder.plugins
                // 检查列表是否为空
                if (list.isEmpty()) {
                    throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
                }
                // 整理插件顺序，核心插件排在最前
                val registry = PluginRegistry(list)
                // Builds the final plugin order. Subclasses of BaseMarkdownPlugin are inserted at
                // index 0 and all others are appended in the order they were added, so the core
                // plugin is configured before the image, extension and block-style plugins.
                val iterator = list.iterator()
                val ordered = registry.ordered
                while (iterator.hasNext()) {
                    val plugin = iterator.next() as MarkdownPlugin
                    if (!ordered.contains(plugin)) {
                        val visiting = registry.visiting
                        if (visiting.contains(plugin)) {
                            throw IllegalStateException("Cyclic dependency chain found: $visiting")
                        }
                        // The plugin is removed from the visiting set right after being added, so
                        // the set is empty again before the next plugin is checked.
                        visiting.add(plugin)
                        visiting.remove(plugin)
                        if (!ordered.contains(plugin)) {
                            if (BaseMarkdownPlugin::class.java.isAssignableFrom(plugin.javaClass)) {
                                ordered.add(0, plugin)
                                continue
                            }
                            ordered.add(plugin)
                        }
                    }
                }
                val parserConfig = ParserConfig(10)
                val density1 = builder.context.resources.displayMetrics.density
                val dimension1 = Dimension(density1)
                val themeBuilder = ThemeSpecBuilder()
                themeBuilder.codeMargin = dimension1.toPx(8)
                themeBuilder.blockMargin = dimension1.toPx(24)
                themeBuilder.quoteWidth = dimension1.toPx(4)
                themeBuilder.listStrokeWidth = dimension1.toPx(1)
                themeBuilder.headingBreakHeight = dimension1.toPx(1)
                themeBuilder.ruleHeight = dimension1.toPx(4)
                val configBuilder = RenderConfig()
                val visitorBuilder = VisitorSetup()
                val spanRegistry = SpanFactoryRegistry(1)
                // Each plugin configures the parser, render config, visitor and span registry in
                // the order built above. A later plugin can therefore overwrite a setting made by
                // an earlier one.
                for (plugin in ordered as ArrayList<MarkdownPlugin>) {
                    plugin.configureParser(parserConfig)
                    plugin.configureConfiguration(configBuilder)
                    plugin.configureVisitor(visitorBuilder)
                    plugin.configureSpans(spanRegistry)
                }
                val theme = ThemeSpec(themeBuilder)
                val factories = Collections.unmodifiableMap(spanRegistry.factories)
                val spansFactory = com.bumptech.glide.OOO(factories)
                configBuilder.theme = theme
                configBuilder.spansFactory = spansFactory
                // The defaults below apply only where no plugin set a value, which is why they
                // must come after the plugin configuration loop.
                if (configBuilder.drawableLoader == null) {
                    configBuilder.drawableLoader = DefaultDrawableLoader()
                }
                if (configBuilder.codeHighlighter == null) {
                    configBuilder.codeHighlighter = FallbackHandler(23)
                }
                if (configBuilder.linkResolver == null) {
                    configBuilder.linkResolver = DefaultResolver(null as ResolverOptions?)
                }
                if (configBuilder.imageUrlProcessor == null) {
                    configBuilder.imageUrlProcessor = DestinationProcessor(null as Any?)
                }
                if (configBuilder.imageSizeResolver == null) {
                    configBuilder.imageSizeResolver = DefaultResolver()
                }
                val configuration = RenderConfig(configBuilder)
                val visitorSetup = VisitorSetup(visitorBuilder, configuration)
                val bufferType = builder.bufferType
                val markdownParser = MarkdownParser(parserConfig)
                val plugins = Collections.unmodifiableList(ordered) as List<MarkdownPlugin>
                val fallbackToRaw = builder.fallbackToRaw
                val renderer = MarkdownRenderer(bufferType, markdownParser, visitorSetup, plugins, fallbackToRaw)
                // 获取视图
                val textView = textDialog.binding.textView
                val parser = renderer.parser
                // 检查内容是否为空
                if (content == null) {
                    throw NullPointerException("input must not be null")
                }
                // 创建解析器
                val documentParser = DocumentParser(
                    parser.blockFactories, parser.inlineFactories, parser.delimiterProcessors
                )
                // 按行切分并逐行解析
                var lineStart = 0
                // Splits the input on '\n', '\r' or "\r\n" and feeds each line to the parser. For
                // "a\r\nb", "a" is parsed first, then lineStart moves from 2 to 3 past the '\n',
                // and "b" is parsed as the final segment.
                while (true) {
                    val length = content.length
                    var lineEnd = lineStart
                    while (true) {
                        if (lineEnd >= length) {
                            lineEnd = -1
                            break
                        }
                        val charAt = content[lineEnd]
                        if (charAt == '\n' || charAt == '\r') {
                            break
                        }
                        lineEnd++
                    }
                    // No further line break was found. Any text left after the last break is
                    // parsed as the final line. Input ending in a break adds no empty final line,
                    // and empty input parses no lines but still produces an (empty) document.
                    if (lineEnd == -1) {
                        if (content.length > 0 && (lineStart == 0 || lineStart < content.length)) {
                            documentParser.parseLine(content.substring(lineStart))
                        }
                        // Blocks still open at end of input are closed here, before inline
                        // parsing. Inline parsing then runs over every block parser the document
                        // parser collected, using the link references gathered during block
                        // parsing.
                        documentParser.closeBlocks(documentParser.activeBlocks)
                        val linkReferences = documentParser.linkReferences
                        val inlineProcessors = documentParser.inlineProcessors
                        val inlineContext = InlineContext(inlineProcessors, linkReferences)
                        val inlineParser = InlineTextParser(inlineContext)
                        for (blockParser in documentParser.allBlockParsers) {
                            (blockParser as BlockParser).parseInlines(inlineParser)
                        }
                        val document = documentParser.rootParser.node as DocumentNode
                        val postProcessors = parser.postProcessors.iterator()
                        if (postProcessors.hasNext()) {
                            androidx.media3.common.Ooo000OoO_2.o0O00o0(postProcessors.next())
                            throw NullPointerException()
                        }
                        // beforeRender runs on every plugin before the document is visited.
                        // afterRender runs after the visit, before span entries are applied to the
                        // text.
                        for (plugin in plugins) {
                            plugin.beforeRender()
                        }
                        val setup = renderer.visitorSetup
                        val setupBuilder = setup.first as VisitorSetup
                        val renderConfig = setup.second
                        val props = PropsStore(2)
                        val storedHandler = setupBuilder.second as Any? as BlockHandler?
                        val blockHandler = storedHandler ?: BlockHandler(null as BlockHandlerOptions?)
                        val spanText = SpanTextBuilder()
                        val visitors = Collections.unmodifiableMap(setupBuilder.first as Map<*, *>)
                        val visitor = NodeRenderVisitor(renderConfig, props, spanText, visitors, blockHandler)
                        // 呈现节点
                        document.accept(visitor)
                        for (plugin in plugins) {
                            plugin.afterRender(visitor)
                        }
                        val renderedSpans = visitor.spanText
                        val text = renderedSpans.text
                        var spanned: SpannableStringBuilder = RenderedText(text)
                        for (entry in renderedSpans.spans as ArrayDeque<SpanEntry>) {
                            // 设置标记
                            spanned.setSpan(entry.span, entry.start, entry.end, entry.flags)
                        }
                        // When rendering yields empty text and the renderer allows it, the raw
                        // input is shown unformatted instead of a blank view. This happens only if
                        // the input itself is not empty.
                        if (TextUtils.isEmpty(spanned) && renderer.fallbackToRaw && !TextUtils.isEmpty(content)) {
                            spanned = SpannableStringBuilder(content)
                        }
                        // Plugins see the spanned text before it is set and the view after it is
                        // set. Keep the beforeSetText, setText, afterSetText order.
                        for (plugin in plugins) {
                            // Plugins receive the final text here, which is the raw input if the
                            // fallback above was used.
                            plugin.beforeSetText(textView, spanned)
                        }
                        textView.setText(spanned, renderer.bufferType)
                        for (plugin in plugins) {
                            plugin.afterSetText(textView)
                        }
                        return
                    }
                    documentParser.parseLine(content.substring(lineStart, lineEnd))
                    lineStart = lineEnd + 1
                    // A '\r' directly followed by '\n' counts as one break, so "\r\n" does not
                    // produce an extra empty line. The bounds check keeps a trailing lone '\r'
                    // from reading past the end.
                    if (lineStart < content.length && content[lineEnd] == '\r' && content[lineStart] == '\n') {
                        lineStart = lineEnd + 2
                    }
                }
            }
            // LiveData.setValue must run on the main thread. This branch is only valid when the
            // task is posted there.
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
                // Every taskId not matched above, including negative values, lands in this branch.
                // The Wi-Fi-only cover setting defaults to false when it was never stored.
                val coverView = activity.binding.coverView
                val bookUrl = book.bookUrl
                val name = book.name
                val author = book.author
                val loadCoverOnlyWifi = PrefsUtils.getPrefBoolean(
                    AppContextProvider.getContext(),
                    "loadCoverOnlyWifi",
                    false
                )
                // 设置封面
                coverView.load(bookUrl, name, author, book.origin, loadCoverOnlyWifi)
            }
        }
    }
}
