/*
 * Gathers unrelated callbacks on one object: a Rhino ClassShutter, opening and closing file input
 * streams, transcoding a GIF resource to raw bytes, logging uncaught executor errors, page
 * measuring and border values, and JSON-style string escaping. The class filter shares static
 * state with getInstance, which creates the singleton and fills the blocked-class map, so
 * visibleToScripts needs getInstance to have run first. The companion also holds static helpers
 * that convert CSS lengths to pixels, write crash logs to the external cache, route media-button
 * intents to reading or audio playback, and build a search intent.
 */
package app.reader.core

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.util.Log
import android.view.KeyEvent
import app.anim.BorderInfo
import app.anim.BorderProvider
import app.anim.Measure
import app.anim.MeasureProvider
import app.anim.StreamWrapper
import app.audio.AudioPlayService
import app.audio.PlayerSettings
import app.book2.HostActivity
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.Options as BookCache
import app.click.SearchActivity
import app.config.ConfigHolder
import app.util.context.ViewHelper as AppContext
import app.data.appDb
import app.di.ProvidedValue
import app.files.FileHelper
import app.help.ActivityStack
import app.help.HelperConfig
import app.listener.ClickListener
import novel.reader.core.model.ReadBookDeviceHelper
import novel.reader.core.model.ReadBookState
import app.model.ReadingState
import app.reader.CssLength
import com.bumptech.glide.load.engine.Resource
import app.tasks2.TaskPool
import app.text.TextEscaper
import app.theme.ActivityThemeColors
import app.threading.ByteArrayView
import app.time.Clock
import app.tracking.Tracker
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as Transcoder
import app.ui3.AudioPlayActivity
import app.utils.PrefsUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.oo0O_2
import com.google.protobuf.O0Oo
import com.google.protobuf.O0oOoO000oOO_2
import com.jeremyliao.liveeventbus.LiveEventBus
import org.mozilla.javascript.ClassShutter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.Buffer
import java.util.Arrays
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class AppHelper() : ClassShutter, ConfigHolder, TextEscaper, ClickListener, Tracker, oo0O_2, Clock,
    BorderProvider, MeasureProvider, O0oOoO000oOO_2, O0Oo, Transcoder<GifDrawable, ByteArray> {

    /**
     * The marker argument is ignored; the result is the same as from the no-argument constructor.
     */
    constructor(marker: Any?) : this()

    /**
     * Returns false when a SecurityManager denies access to the class's package, or when the exact
     * full class name is in blockedClasses; for example "java.lang.Runtime" is rejected while
     * "java.util.ArrayList" is allowed.
     */
    override fun visibleToScripts(className: String): Boolean {
        val sm = System.getSecurityManager()
        if (sm != null) {
            val i: Int = className.lastIndexOf(".")
            // A name without a dot has no package part, so the SecurityManager check is skipped
            // for it.
            if (i != -1) try {
                sm.checkPackageAccess(className.substring(0, i))
            } catch (se: SecurityException) {
                return false
            }
        }
        // The map is created only by getInstance, so this throws if getInstance has never been
        // called.
        return blockedClasses!![className] == null
    }


    override fun measure(
        scale: Float,
        layoutCode: Float,
        canvasWidth: Float,
        targetWidth: Float,
        canvasHeight: Float,
        targetHeight: Float,
        pageNumber: Float
    ): Measure {
        // Both ratios scale the fitted size back against the target size; with fitted 50 and
        // targetWidth 100 the width ratio is 0.5, and canvasHeight is scaled by that ratio.
        val fitted = StreamWrapper.computeFit(targetWidth, targetHeight, layoutCode, canvasWidth, scale, true)
        val widthRatio = fitted / targetWidth
        val heightRatio = fitted / targetHeight
        return Measure(widthRatio, heightRatio, fitted, canvasHeight * widthRatio, fitted, pageNumber * heightRatio)
    }

    override fun shouldMask(measure: Measure): Boolean {
        return measure.startHeight > measure.endHeight
    }

    override fun applyOffset(rect: RectF, scale: Float, measure: Measure) {
        // The gap between end and start height is measured as an absolute value and scaled; start
        // 120, end 100 and scale 2 move the bottom up by 40.
        val offset = abs(measure.endHeight - measure.startHeight)
        rect.bottom -= offset * scale
    }

    override fun createBorder(pageNumber: Float, progress: Float, targetWidth: Float): BorderInfo {
        return BorderInfo(255, StreamWrapper.lerpInt(0, progress, targetWidth, 255, pageNumber), true)
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // The caller owns the returned stream and must pass it back to close.
        return FileInputStream(file)
    }

    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as InputStream).close()
    }

    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    override fun create(): Any {
        return TaskPool()
    }

    override fun handle(error: Throwable?) {
        // A null error logs nothing, and a non-null error is logged only when the ERROR level is
        // enabled for this tag.
        if (error != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", error)
        }
    }

    override fun get(): Any {
        // A missing provided instance fails fast with a NullPointerException instead of handing
        // null to the caller.
        return ProvidedValue.instance
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun ooo0(offset: Int, size: Int, bytes: ByteArray): ByteArray {
        // Copies size bytes starting at offset, so offset 2 and size 3 take indexes 2 to 4; by
        // Arrays.copyOfRange, a range that runs past the end is padded with zeros, and an offset
        // past the array length throws.
        return Arrays.copyOfRange(bytes, offset, size + offset)
    }

    override fun transcode(resource: Resource<GifDrawable>, options: BookCache): Resource<ByteArray> {
        // The GIF's raw buffer is read through a read-only view so the drawable's own buffer
        // position and limit are not changed.
        val buffer = resource.get()
            .buffer.asReadOnlyBuffer()
        val view: ByteArrayView? = if (!buffer.isReadOnly && buffer.hasArray()) {
            ByteArrayView(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (view != null && view.offset == 0 && view.limit == view.data.size) {
            // The backing array is exactly the buffer content
            bytes = buffer.array()
        } else {
            // Copies everything from index zero up to the limit whatever the current position, so
            // a buffer with limit 100 yields a 100-byte array.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return BytesResource(bytes)
    }

    /**
     * Writes text as the body of a double-quoted string literal; quotes, backslashes and the
     * common control characters get short escapes, and everything else outside the listed ranges
     * is written unchanged.
     */
    override fun escape(appendable: Appendable, text: String) {
        try {
            val length = text.length
            for (i in 0 until length) {
                val ch = text[i]
                when (ch) {
                    '\u000c' -> appendable.append("\\f")
                    '\r' -> appendable.append("\\r")
                    '"' -> appendable.append("\\\"")
                    '\\' -> appendable.append("\\\\")
                    '\b' -> appendable.append("\\b")
                    '\t' -> appendable.append("\\t")
                    '\n' -> appendable.append("\\n")
                    else -> {
                        // Control characters and the U+2000..U+20FF block are written as \uXXXX
                        if (ch in '\u0000'..'\u001f' || ch in '\u007f'..'\u009f' || ch in '\u2000'..'\u20ff') {
                            appendable.append("\\u")
                            appendable.append("0123456789ABCDEF"[(ch.code shr 12) and 0xf])
                            appendable.append("0123456789ABCDEF"[(ch.code shr 8) and 0xf])
                            appendable.append("0123456789ABCDEF"[(ch.code shr 4) and 0xf])
                            appendable.append("0123456789ABCDEF"[(ch.code shr 0) and 0xf])
                        } else {
                            appendable.append(ch)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // The IOException is replaced and its cause is not kept, so an Appendable that really
            // fails surfaces only this message.
            throw RuntimeException("Impossible Exception")
        }
    }

    companion object {
        @JvmField
        var instance: AppHelper? = null

        @JvmField
        var blockedClasses: HashMap<String, Boolean>? = null

        /**
         * Synchronized, so concurrent first calls create a single instance and fill the
         * blocked-class map once; later calls return the existing instance unchanged.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppHelper {
            if (instance == null) {
                instance = AppHelper()
                val map = HashMap<String, Boolean>()
                blockedClasses = map
                map["java.lang.Runtime"] = true
                map["java.io.File"] = true
                map["java.security.AccessController"] = true
                map["java.lang.ProcessBuilder"] = true
                map["java.lang.reflect.Method"] = true
                map["java.lang.reflect.Field"] = true
                map["java.lang.reflect.Constructor"] = true
            }
            return instance!!
        }


        @JvmStatic
        fun toPixels(cssLength: CssLength, fontSize: Float): Int {
            // Only the "em" unit is scaled by fontSize, and every other unit is taken as pixels
            // already; adding 0.5 and truncating rounds, so 0.7em at font size 15 gives 10.5, then
            // 11.0, then 11, while -2.7 becomes -2.
            val value = cssLength.value
            val pixelValue = if ("em" == cssLength.unit) value * fontSize else value
            return (pixelValue + 0.5f).toInt()
        }


        @JvmStatic
        fun saveCrashLog(th: Throwable) {
            // The log holds one key=value line per device-info entry, followed by the stack trace
            // and then the trace of each cause in turn.
            val sb = StringBuilder()
            @Suppress("UNCHECKED_CAST")
            val deviceInfoMap = HelperConfig.deviceInfo.value as HashMap<String, String>

            for ((key, value) in deviceInfoMap.entries) {
                sb.append(key, "=", value, "\n")
            }

            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            th.printStackTrace(printWriter)

            var cause = th.cause
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            printWriter.close()

            sb.append(stringWriter.toString())

            val timestamp = System.currentTimeMillis()
            // The name joins the formatted date with the millisecond timestamp, so two crashes in
            // the same formatted period still get separate files.
            val fileName = "crash-${HelperConfig.dateFormat.format(Date())}-$timestamp.log"

            // With no external cache directory, nothing is written and the log is dropped.
            AppContext.getAppContext().externalCacheDir?.let { externalCache ->
                val logDir = FileHelper.getDirectory(externalCache, "crash")

                // Before the new log is written, files in the crash directory last modified more
                // than seven days ago are deleted, which keeps the directory from growing without
                // bound.
                logDir.listFiles()?.forEach { file ->
                    if (file.lastModified() < System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)) {
                        file.delete()
                    }
                }

                val targetFile = ActivityThemeColors.FileOps.getFile(externalCache, "crash", fileName)
                targetFile.writeText(sb.toString())
            }
        }





        /**
         * Returns false only for a media-button intent that carries no KeyEvent; every other
         * intent, key release or key press returns true.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun handleMediaButton(context: Context, intent: Intent): Boolean {

            when {
                Intent.ACTION_MEDIA_BUTTON == intent.action -> {

                    val event = intent.getParcelableExtra<KeyEvent?>(Intent.EXTRA_KEY_EVENT) ?: return false
                    val keyCode = event.keyCode

                    when {
                        // Only key-down events act, so a press and its release trigger one action,
                        // not two.
                        event.action == KeyEvent.ACTION_DOWN -> {

                            when ( keyCode) {
                                KeyEvent.KEYCODE_MEDIA_NEXT -> {

                                    when {
                                        // With the mediaButtonPerNext preference on, next and
                                        // previous jump whole chapters; otherwise the device
                                        // helper handles them.
                                        PrefsUtils.getBoolean(context, "mediaButtonPerNext", false) -> {
                                            ReadBookState.moveToNextChapter(true)
                                        }
                                        else -> {
                                            ReadBookDeviceHelper.handleNext(context)
                                        }
                                    }
                                }
                                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                                    if (PrefsUtils.getBoolean(context, "mediaButtonPerNext", false)) {
                                        ReadBookState.moveToPrevChapter(true, true)
                                        return true
                                    }
                                    ReadBookDeviceHelper.handlePrev(context)

                                    return true
                                }
                                else -> {
                                    // Every other key code, such as play or pause, goes to the
                                    // toggle logic with pauseTumbler set to true.
                                    handleMediaButtonExit(context, true)

                                    return true
                                }
                            }
                        }
                        else -> return true
                    }
                }
                else -> return true
            }
            return true
        }

        /**
         * Checks its cases in a fixed order and runs only the first that matches: the audioEnabled
         * setting, a running audio service, an active HostActivity, an active AudioPlayActivity,
         * and otherwise a reopen of the book.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun handleMediaButtonExit(context: Context, pauseTumbler: Boolean) {

            val audioEnabled = PlayerSettings.audioEnabled


            when {
                audioEnabled -> {
                    // With audioEnabled set, the audioExclusive flag picks the direction: when
                    // set, playback stops and reading pauses; when clear, both start again.
                    val playState = PlayerSettings.audioExclusive

                    when {
                        playState -> {
                            ReadBookDeviceHelper.stopPlayback(context)
                            ReadingState.pause(context)
                        }
                        else -> {
                            ReadBookDeviceHelper.startPlayback(context)
                            ReadingState.resume(context)
                        }
                    }
                }
                // A running audio service is toggled according to its own paused flag.
                AudioPlayService.audioRunning -> {
                    val audioPaused = AudioPlayService.audioPaused

                    when {
                        audioPaused -> {
                            ReadingState.resume(context)
                        }
                        else -> {
                            ReadingState.pause(context)
                        }
                    }
                }
                // When either player screen is active, the press goes to it through the
                // "mediaButton" event instead of being handled here.
                ActivityStack.isActive(HostActivity::class.java) -> {
                    LiveEventBus.get<Boolean>("mediaButton").post(true)
                }
                ActivityStack.isActive(AudioPlayActivity::class.java) -> {
                    LiveEventBus.get<Boolean>("mediaButton").post(true)
                }
                else -> {
                    // The reopen runs when the mediaButtonOnExit preference is on (default true),
                    // when any activity is on the stack, or when pauseTumbler is false.
                    val isPrefOrStackNotFull = PrefsUtils.getBoolean(AppContext.getAppContext(), "mediaButtonOnExit", true) ||
                            ActivityStack.activities.size > 0
                    if (isPrefOrStackNotFull || pauseTumbler.not()) {

                        ReadBookDeviceHelper.release()

                        when {
                            // A book already loaded is reopened; otherwise the last-read book from
                            // the database is loaded and played, and with no such book nothing
                            // happens.
                            ReadBookState.book != null -> {
                                ReadBookState.openBook(false)
                            }
                            else -> {
                                appDb.bookDao.lastReadBook?.let {
                                    ReadBookState.resetData(it)
                                    ReadBookState.loadContent()
                                    ReadBookState.playFrom(false) {}
                                }
                            }
                        }
                    }
                }
            }
        }


        /**
         * Builds an intent for SearchActivity; regex matching is always off, and the defaults pass
         * -1 as the id and null as the pattern and scope.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            bookId: Long = -1,
            query: String? = null,
            range: String? = null,
        ): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra("id", bookId)
                putExtra("pattern", query)
                putExtra("isRegex", false)
                putExtra("scope", range)
            }
        }
    }

}
