// Stand-in for Material's transition interpolation helpers (package-private in the library).
package app.anim

object StreamWrapper {
    /** start..end as fraction goes from startFraction to endFraction (clamped outside unless overshoot). */
    @JvmStatic
    fun computeFit(
        start: Float,
        end: Float,
        startFraction: Float,
        endFraction: Float,
        fraction: Float,
        allowOvershoot: Boolean
    ): Float {
        if (allowOvershoot && (fraction < 0f || fraction > 1f)) return start + fraction * (end - start)
        if (fraction < startFraction) return start
        if (fraction > endFraction) return end
        return start + (fraction - startFraction) / (endFraction - startFraction) * (end - start)
    }

    @JvmStatic
    fun lerpInt(start: Int, startFraction: Float, endFraction: Float, end: Int, fraction: Float): Int {
        if (fraction < startFraction) return start
        if (fraction > endFraction) return end
        return (start + (fraction - startFraction) / (endFraction - startFraction) * (end - start)).toInt()
    }
}
