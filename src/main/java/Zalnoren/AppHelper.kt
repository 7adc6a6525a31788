/*
 * Gathers unrelated callbacks behind one class whose only instance data is an integer state, fixed
 * by whichever constructor runs and read only by get(). Static helpers in the companion build
 * coroutine tasks, start the audio service, map HTML tags to replacement text, open a configured
 * file chooser and blend ARGB colours. The instance methods hand an AssetFileDescriptor's byte
 * range to Android media classes, write a ByteBuffer to a file, compute cross-fade alphas, filter
 * reflected methods by annotation, test whether a string needs quoting and turn a settings JSON
 * object into a Settings value.
 */
package Zalnoren

import ads.AdLoadCallback

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentManager

import app.async.help.coroutine.ScopedTask

import app.tasks2.HeaderBindingProvider
import app.tasks2.RankListProvider

import cache.FileCache

import com.google.protobuf.OoooOo_2

import dispatcher.UiDispatcher

import filechooser.FileChooserDialog

import filter.MethodFilter

import format.QuoteChecker

import html.HtmlElement
import html.HtmlNode

import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.O0OoOO_2
import kotlinx.coroutines.O0oOO0_2
import kotlinx.coroutines.O0oo0o0o_2
import kotlinx.coroutines.o0O0Oo0OO_2
import kotlinx.coroutines.oOoooo0O0O_2
import kotlinx.coroutines.internal.o0oOooO_2

import load.CacheKey
import load.DataEncoder
import load.EncodeOptions

import markers.Excluded

import media.MediaSourceInitializer

import org.json.JSONException
import org.json.JSONObject

import service.AudioHolder

import session.SessionData

import settings.Settings
import settings.SettingsParser

import source.SourceHandle

import transition.FadeEvaluator
import transition.FadeResult
import transition.TransitionMath

import transport.TransportComponent

import util.BufferWriter

/**
 * state is whatever value a constructor chose; get() turns it into either a transport event string
 * or a TransportComponent.
 */
class AppHelper(
    @JvmField var state: Int
) : FileCache,
    DataEncoder,
    MediaSourceInitializer,
    MethodFilter,
    FadeEvaluator,
    SettingsParser,
    OoooOo_2,
    QuoteChecker,
    AdLoadCallback {

    /**
     * Keeps type only when it is one of the nine listed codes and falls back to 1 otherwise, so
     * (20, 0) gives state 20 and (5, 0) gives state 1.
     */
    constructor(type: Int, extra: Int) : this(
        when (type) {
            2, 3, 11, 20, 21, 24, 25, 28, 29 -> type
            else -> 1
        }
    )

    /**
     * Every instance built from a SourceHandle has state 27.
     */
    constructor(source: SourceHandle) : this(27)

    /**
     * No-argument construction gives state 7, so get() returns a TransportComponent.
     */
    constructor() : this(7)

    companion object {
        // Each bit set in mask replaces the matching argument with its default
        @JvmStatic
        fun createTaskWithDefaults(
            scope: O0oOO0_2?,
            context: CoroutineContext?,
            executeContext: UiDispatcher?,
            block: Function2<Any?, Any?, Any?>?,
            mask: Int
        ): ScopedTask {
            var taskScope: O0oOO0_2? = scope
            var taskContext: CoroutineContext? = context
            var taskExecuteContext: oOoooo0O0O_2? = executeContext
            // Example: mask 3 replaces both scope and context with defaults, while executeContext
            // stays as passed unless bit 8 is also set.
            if ((mask and 1) != 0) {
                taskScope = ScopedTask.DEFAULT
            }
            if ((mask and 2) != 0) {
                taskContext = O0OoOO_2.Oo000oo0
            }
            // There is no start argument, so start always takes its default.
            val start: o0O0Oo0OO_2? = o0O0Oo0OO_2.DEFAULT
            if ((mask and 8) != 0) {
                taskExecuteContext = o0oOooO_2.Ooo000OoO
            }
            // Bits 1, 2 and 8 only swap in defaults; start is always its default, whatever bit 4 holds.
            return createTask(taskScope!!, taskContext!!, start!!, taskExecuteContext!!, block!!)
        }

        @JvmStatic
        fun startAudioService(context: Context) {
            // The intent names AudioHolder directly and carries no action or extras.
            val intent = Intent(
                context,
                AudioHolder::class.java
            )
            context.startService(intent)
        }

        // The cast to HtmlElement throws ClassCastException for any other node type. br maps to a
        // newline, img to its alt text (or U+FFFC when alt is missing or empty), iframe to a
        // non-breaking space, and any other tag to null.
        @JvmStatic
        fun replacementText(node: HtmlNode): String? {
            val tag = (node as HtmlElement).tagName
            val text: String?
            if ("br" == tag) {
                text = "\n"
            } else if ("img" == tag) {
                var alt = node.attributes().get("alt") as String?
                if (alt == null || alt.length == 0) {
                    alt = "\ufffc"
                }
                text = alt
            } else if ("iframe" == tag) {
                text = "\u00a0"
            } else {
                text = null
            }
            return text
        }

        // Each bit set in mask replaces the matching argument with its default
        @JvmStatic
        fun showFileChooser(
            helper: AppHelper,
            manager: FragmentManager,
            mode: Int,
            allowExtensions: Array<String>?,
            mask: Int
        ) {
            // Bit 2 forces mode 1, bit 0x20 turns the up-directory entry on and bit 0x80 drops the
            // extension filter. Example: mask 0x22 opens mode 1 with the up entry and the given
            // extensions.
            val chooserMode = if ((mask and 2) != 0) 1 else mode
            val showUpDir = (mask and 0x20) != 0
            val extensions = if ((mask and 0x80) != 0) null else allowExtensions
            val dialog = FileChooserDialog()
            val bundle = Bundle()
            bundle.putInt("mode", chooserMode)
            // Title, initial path and menus are always sent as null, and the home and
            // hidden-directory options are always off.
            bundle.putString("title", null)
            bundle.putBoolean("isShowHomeDir", false)
            bundle.putBoolean("isShowUpDir", showUpDir)
            bundle.putBoolean("isShowHideDir", false)
            bundle.putString("initPath", null)
            bundle.putStringArray("allowExtensions", extensions)
            bundle.putStringArray("menus", null)
            // Arguments are attached before show() so they are in place when the dialog is
            // created.
            dialog.arguments = bundle
            // The tag lets the FragmentManager find this dialog later by name.
            dialog.show(manager, "FileChooserDialog")
        }

        @JvmStatic
        fun createTask(
            scope: O0oOO0_2,
            context: CoroutineContext,
            start: o0O0Oo0OO_2,
            executeContext: CoroutineContext,
            block: Function2<Any?, Any?, Any?>
        ): ScopedTask {
            // Passes its arguments straight to ScopedTask; createTaskWithDefaults ends here once
            // its defaults are filled in.
            return ScopedTask(scope, context, start, executeContext, block)
        }

        @JvmStatic
        fun blendColors(color1: Int, color2: Int, factor: Float): Int {
            // For alpha: interpolate between alpha1*(1-factor) and alpha2*factor
            // For each color channel similarly
            val inverse = 1 - factor
            // Example: with factor 0.25, a red of 200 in color1 and 40 in color2 gives 200*0.75 +
            // 40*0.25 = 160. toInt truncates, so 160.9 would become 160. Factor 0 returns color1
            // and factor 1 returns color2.
            val a = Color.alpha(color1)
            val r = Color.red(color1)
            val g = Color.green(color1)
            val b = Color.blue(color1)

            val a2 = Color.alpha(color2)
            val r2 = Color.red(color2)
            val g2 = Color.green(color2)
            val b2 = Color.blue(color2)

            return Color.argb(
                (a * inverse + a2 * factor).toInt(),
                (r * inverse + r2 * factor).toInt(),
                (g * inverse + g2 * factor).toInt(),
                (b * inverse + b2 * factor).toInt()
            )
        }
    }

    /**
     * Both alphas use the same startFraction to endFraction window with mirrored endpoints, so the
     * outgoing alpha runs from 255 toward 0 while the incoming one runs from 0 toward 255. The
     * result's third flag is always false.
     */
    override fun evaluate(progress: Float, startFraction: Float, endFraction: Float): FadeResult {
        val startAlpha = TransitionMath.lerp(255, startFraction, endFraction, 0, progress)
        val endAlpha = TransitionMath.lerp(0, startFraction, endFraction, 255, progress)
        return FadeResult(startAlpha, endAlpha, false)
    }

    override fun onEventReceived(key: CacheKey?, headerBindingProvider: HeaderBindingProvider?) {
    }

    override fun isEnabledMethod(method: Method): Boolean {
        // 注解的value为true时跳过该方法
        val annotation = method.getAnnotation(Excluded::class.java)
        // A method with no Excluded annotation at all counts as enabled.
        return annotation == null || !annotation.value
    }

    override fun getOutputFile(key: CacheKey?): File? {
        return null
    }

    @Throws(IOException::class)
    override fun setExtractorDataSource(extractor: MediaExtractor, source: Any) {
        // The cast throws unless source is an AssetFileDescriptor. Offset and length limit reading
        // to that asset's range within the shared file descriptor, which is how assets packed
        // inside the APK are reached.
        val afd = source as AssetFileDescriptor
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun get(): Any {
        // Returns a String for state 12 and a new TransportComponent(0) for any other state. State
        // 12 can only come from the primary constructor, because the two-argument constructor's
        // list leaves it out.
        if (state == 12) {
            return "com.google.android.datatransport.events"
        } else {
            return TransportComponent(0)
        }
    }

    override fun setDataSourceFrom(retriever: MediaMetadataRetriever, source: Any) {
        // Uses the same offset-and-length range as setExtractorDataSource, for metadata reads.
        val afd = source as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun encode(
        data: Any,
        file: File,
        options: EncodeOptions?
    ): Boolean {
        // data must be a ByteBuffer. A successful write reports true, and an IOException becomes
        // false instead of propagating.
        val byteBuffer = data as ByteBuffer
        try {
            BufferWriter.writeToFile(byteBuffer, file)
            return true
        } catch (e: IOException) {
            Log.isLoggable("ByteBufferEncoder", 3)
            return false
        }
    }

    override fun needsQuotes(value: String?): Boolean {
        // A null value never needs quotes, while an empty string always does.
        if (value == null) {
            return false
        }
        val length = value.length
        if (length == 0) {
            return true
        }
        // Leading or trailing characters up to a space
        if (value.trim { it <= ' ' } != value) {
            return true
        }
        val first = value[0]
        // Example: "7up" and "-x" return true here.
        if (first >= '0' && first <= '9' || first == '-') {
            return true
        }
        // The loop stops at the first character that is a CR, LF, tab, space, backspace or form
        // feed, or that matches either O0oo0o0o_2 check.
        for (i in 0 until length) {
            val c = value[i]
            if (c == '\r' || c == '\n' || c == '\t' || c == ' ') {
                return true
            }
            if (O0oo0o0o_2.ccO0O0O(c)) {
                return true
            }
            if (c == '\b' || c == '\u000c' || c == '\n') {
                return true
            }
            if (O0oo0o0o_2.o0oOooO(c)) {
                return true
            }
        }
        // The whole-string check runs only after every character has passed; false means no test
        // matched.
        if (O0oo0o0o_2.oo0O(value)) {
            return true
        }
        return false
    }

    @Throws(JSONException::class)
    override fun buildFromJson(timeProvider: AppHelper?, json: JSONObject): Settings {
        json.optInt("settings_version", 0)
        // Missing keys fall back to defaults: a cache of 3600 s, an upload rate of 10.0 per
        // minute, a backoff base of 1.2 and a step of 60 s.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData: SessionData
        if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            sessionData = SessionData(maxEvents, 4)
        } else {
            // Without a session object the lookup runs on an empty JSONObject, so max events is
            // always the default 8.
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            sessionData = SessionData(maxEvents, 4)
        }
        // features is read with getJSONObject, so a missing features object throws JSONException
        // even though each flag inside it has a default.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = RankListProvider(collectReports, collectAnrs, collectBuildIds)
        val cacheDurationSeconds = cacheDuration.toLong()
        val expiresAt: Long
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at")
        } else {
            // Without expires_at, expiry is now plus the cache duration in milliseconds; the
            // default 3600 s adds 3,600,000 ms.
            expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis()
        }
        return Settings(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStep)
    }
}
