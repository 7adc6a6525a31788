/*
 * Small static helpers, mostly string concatenation through StringBuilder or plus, plus a few
 * arithmetic helpers, a timer hand-off to startup traces and a canvas restore. Helpers that take a
 * builder append to it and return its whole contents as a String. Helpers that return a
 * StringBuilder leave it open so the caller can keep appending.
 */
package app.reader.core

import android.graphics.Canvas
import androidx.fragment.app.Fragment
import app.perf.StartupLog
import app.perf.startup.StartupTrace
import com.google.firebase.perf.util.Timer
import kotlin.math.sin

object StrUtils {
    /**
     * Computes (targetMin - sourceMax) * range + sourceMin; with 3, 1, 0.5 and 10 the result is (3
     * - 1) * 0.5 + 10 = 11.
     */
    @JvmStatic
fun interpolate(targetMin: Float, sourceMax: Float, range: Float, sourceMin: Float): Float = (targetMin - sourceMax) * range + sourceMin

    /**
     * The caller's builder is changed in place, and the result holds everything in it, not only
     * the two new parts.
     */
    @JvmStatic
    fun appendTwoToBuilder(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun concat3(start: String, middle: String, end: String): String = StringBuilder(start).append(middle).append(end).toString()

    @JvmStatic
    fun concat2(first: String, second: String): String = StringBuilder(first).append(second).toString()

    @JvmStatic
    fun concat4(first: String, second: String, third: String, fourth: String): String = StringBuilder(first).append(second).append(third).append(fourth).toString()

    /**
     * A fresh builder is created each call; nothing shared is modified.
     */
    @JvmStatic
    fun appendIntToBuilder(prefix: String, number: Int, suffix: String): StringBuilder = StringBuilder(prefix).append(number).append(suffix)

    /**
     * The fragment is added through its toString output.
     */
    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String = StringBuilder(prefix).append(fragment).append(suffix).toString()

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, number: Int, character: Char): String {
        builder.append(number)
        builder.append(character)
        return builder.toString()
    }

    @JvmStatic
    fun concatInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

    /**
     * The elapsed microseconds are recorded on configTrace before optionalTrace is flushed.
     */
    @JvmStatic
    fun stopTimerAndLog(
        timer: Timer,
        configTrace: StartupTrace,
        optionalTrace: StartupTrace
    ) {
        configTrace.recordDuration(timer.getDurationMicros())
        StartupLog.flush(optionalTrace)
    }

    /**
     * Returns the builder, not a String, so more parts can be appended before toString.
     */
    @JvmStatic
    fun concat5(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun appendLongToBuilder(builder: StringBuilder, number: Long, suffix: String): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concatIntStr(first: String, second: Int, third: String): String = StringBuilder(first).append(second).append(third).toString()

    @JvmStatic
    fun concatLongString(prefix: String, number: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(number).append(suffix)

    @JvmStatic
    fun newBuilderAppend(baseString: String, additionalString: String): StringBuilder = StringBuilder().append(baseString).append(additionalString)

    @JvmStatic
    fun concatIntegerString(first: Int, second: String): String = StringBuilder().append(first).append(second).toString()

    @JvmStatic
    fun concatPlus(first: String, second: String): String = first + second

    @JvmStatic
    fun appendIntStringToBuilder(builder: StringBuilder, number: Int, suffix: String): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concatPlus3(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun concatIntStrInt(first: String, second: Int, third: String, fourth: Int): String = StringBuilder(first).append(second).append(third).append(fourth).toString()

    @JvmStatic
    fun newBuilder(string: String): StringBuilder = StringBuilder().append(string)

    @JvmStatic
    fun concatBuilder3(start: String, middle: String, end: String): StringBuilder = StringBuilder(start).append(middle).append(end)

    /**
     * Computes sin(angle) * elapsed + offset with the angle in radians; angle π/2, elapsed 2 and
     * offset 1 give 3.
     */
    @JvmStatic
    fun sineWave(angle: Double, elapsed: Double, offset: Double): Double = sin(angle) * elapsed + offset

    @JvmStatic
    fun appendThree(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    // The depth arguments only mark the inlined finally block; the canvas is restored to the saved state
    @JvmStatic
    fun restoreCanvas(finallyStartDepth: Int, canvas: Canvas, saveCount: Int, finallyEndDepth: Int) {
        canvas.restoreToCount(saveCount)
    }
}
