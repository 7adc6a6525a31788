/*
 * Holds process-wide state in a companion, next to static helpers for colors, theme attributes,
 * capacity growth and dynamic proxies. The application Context is stored by setAppContext and read
 * by getAppContext, so setAppContext must run first, or getAppContext throws an explanatory
 * IllegalStateException. The color helpers take and return packed ARGB ints. Subclasses supply
 * applyBounds and copyWith and may override onTabChanged.
 */
package app.util.context

import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.backup.BackupAgent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.graphics.ColorUtils
import app.functional.RuleMarker
import app.functional.ValueMarker
import app.io.SentinelToken
import app.reader.OwnerHolder
import com.bumptech.glide.O0Oo
import com.bumptech.glide.Oo000oo0_2
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

abstract class ViewHelper(value: Int) {

    companion object {
        @Volatile
        @JvmField
        var themeCache: RuleMarker? = null

        /**
         * Null until setAppContext stores a Context; getAppContext reads it.
         */
        @JvmField
        var appContext: Context? = null

        @Volatile
        @JvmField
        var valueMarker: ValueMarker? = null

        @JvmField
        val resumeToken = SentinelToken("RESUME_TOKEN")

        // True for colors with a luminance below 0.5
        @JvmStatic
        fun isColorDark(color: Int): Boolean {
            // calculateLuminance gives 0 for black and 1 for white, so black is dark and white is
            // not.
            return ColorUtils.calculateLuminance(color) < 0.5
        }

        // True when the context is not application-scoped and could leak if stored
        @JvmStatic
        fun Context.isAppContext(): Boolean {
            // An Application returns false at once; an Activity, Service or BackupAgent falls
            // through to true. A wrapper is judged by its base context, a non-wrapper with an
            // applicationContext returns false, and everything else returns true.
            if (this is Application) return false
            if (this !is Activity && this !is Service && this !is BackupAgent) {
                if (this is ContextWrapper) {
                    // A wrapper whose base is itself is not followed, which keeps the recursion
                    // from looping forever.
                    if (baseContext !== this) return baseContext.isAppContext()
                } else if (applicationContext != null) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns the stored application Context, or throws with hints on how to set it up.
         */
        @JvmStatic
        fun getAppContext() : Context {
            val context = appContext
            if (context == null) {
                // From API P the process name comes from a public method; older versions read it
                // by reflection from ActivityThread.
                val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Application.getProcessName()
                } else {
                    Class.forName("android.app.ActivityThread")
                        .getDeclaredMethod("currentProcessName")
                        .invoke(null) as String
                }
                // Names without ':' are taken as the default process; names with ':' are secondary
                // processes and get a single suggested solution.
                val pair = if (!processName.contains(':')) "App Startup didn't run" to listOf(
                    "If App Startup has been disabled, enable it back in the AndroidManifest.xml file of the app.",
                    "For other cases, call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
                ) else "App Startup is not enabled for non default processes" to listOf(
                    "Call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
                )

                val (reason, possibleSolutions) = pair

                val message = buildString {
                    append("appCtx has not been initialized!")
                    appendLine()
                    // With one solution the reason is left out; otherwise the reason heads a list
                    // numbered from 1.
                    if (possibleSolutions.size == 1) {
                        append("Possible solution: ${possibleSolutions.single()}")
                        appendLine()
                    } else {
                        append("$reason. Possible solutions:")
                        appendLine()
                        possibleSolutions.forEachIndexed { i, solution ->
                            append("${i + 1}. ")
                            append(solution)
                            appendLine()
                        }
                    }
                }
                throw IllegalStateException(message)
            }
            return context
        }

        /**
         * Resolves a theme color attribute.
         *
         * @param context Context whose theme is queried.
         * @param attr Theme color id.
         * @param defaultColor If no theme color id can be found, set a default color.
         */
        @JvmStatic
        fun getThemeColor(context: Context, attr: Int, defaultColor: Int): Int {
            // A one-element attribute array puts the wanted value at index 0.
            context.theme.obtainStyledAttributes(intArrayOf(attr)).run {
                return try {
                    getColor(0, defaultColor)
                } catch (exp: Exception) {
                    defaultColor
                } finally {
                    // recycle sits in finally so the TypedArray is released whether getColor
                    // returns or throws.
                    recycle()
                }
            }
        }

        @JvmStatic
        fun getSelectableBackground(context: Context): Drawable? {

            context.theme.obtainStyledAttributes(
                intArrayOf(android.R.attr.selectableItemBackground))
                .run {
                    try {
                        return this.getDrawable(0)
                    } finally {
                        // Runs after getDrawable's result is taken, so the return value is
                        // unaffected.
                        recycle()
                    }
                }
        }

        /**
         * Scales the HSV value (brightness) of a color, keeping its alpha
         * @param v scale factor
         * @param hex original color
         */
        @JvmStatic
        fun scaleValue(v: Float, hex: Int): Int {
            if(v == 1f) return hex
            val a: Int = Color.alpha(hex)
            val hsv = FloatArray(3)
            Color.colorToHSV(hex, hsv)
            hsv[2] *= v
            // HSVToColor returns an opaque color, so the mask drops its alpha and the original
            // alpha goes back into the top byte; with alpha 0x80 the result keeps 0x80.
            return (a shl 24) + (Color.HSVToColor(hsv) and 0x00ffffff)
        }

        @JvmStatic
        fun darken(hex: Int): Int {
            // Scales brightness to 90%.
            return scaleValue(0.9f, hex)
        }

        @JvmStatic
        fun growCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity means the caller's size has overflowed.
            if(minCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            // For old 10 and min 12, 10+5+1 gives 16, which is enough; for min 100, 16 is too
            // small, so highestOneBit(99)=64 is shifted to 128.
            if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            // An overflowed size such as 1 shl 31 is negative and is capped at MAX_VALUE.
            return if (newCapacity < 0) Integer.MAX_VALUE else newCapacity
        }

        // Scales the color's own alpha by the given factor
        @JvmStatic
        fun withAlpha(a: Float, base: Int): Int {
            // Multiplies the existing alpha, so alpha 200 with a=0.5 gives 100.
            return Color.argb((Color.alpha(base) * a).roundToInt(),
                Color.red(base), Color.green(base),
                Color.blue(base))
        }

        @JvmStatic
        fun withAlphaFloat(fAlpha: Float, color: Int): Int {
            val MIN_ALPHA = 0
            val MAX_ALPHA = 255

            val baseAlpha = MAX_ALPHA
            // This replaces the alpha whatever its old value; 0.5 gives 127 because toInt
            // truncates 127.5.
            val fIntAlpha = (fAlpha * baseAlpha).toInt()
            // Clamps to 0..255, so 1.5 becomes 255 and negatives become 0.
            val intAlpha = min(MAX_ALPHA, max(MIN_ALPHA, fIntAlpha))

            return intAlpha.shl(24).plus(color and 0x00ffffff)
        }

        @JvmStatic
        fun Context.setAppContext(){
            // require throws IllegalArgumentException for any context for which isAppContext
            // returns true, such as an Activity.
            require(!isAppContext()) { "The passed Context($this) would leak memory!" }

            appContext = this
        }

        // Returns null without a handler, else a proxy of the given interface
        @JvmStatic
        fun createProxy(type: Class<*>?, handler: InvocationHandler?): Any? {
            if (handler == null) return null
            // With a handler, a null type throws from !!, and Proxy rejects any type that is not
            // an interface; the proxy uses ViewHelper's class loader.
            return type!!.cast(Proxy.newProxyInstance(ViewHelper::class.java.classLoader, arrayOf(type), handler))
        }
    }

    abstract fun applyBounds(y: Float, x: Float, owner: OwnerHolder)

    abstract fun copyWith(inspect: Any?): ViewHelper

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun onTabChanged(xid: Context?, oid: Oo000oo0_2?, bid: O0Oo?) {}
}
