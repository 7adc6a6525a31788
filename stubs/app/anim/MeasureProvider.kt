// Stand-in for a Material container-transform fit-mode evaluator (package-private in the library)
// that app.reader.core.AppHelper implements.
package app.anim

import android.graphics.RectF

interface MeasureProvider {
    fun measure(
        scale: Float,
        layoutCode: Float,
        canvasWidth: Float,
        targetWidth: Float,
        canvasHeight: Float,
        targetHeight: Float,
        pageNumber: Float
    ): Measure

    fun shouldMask(measure: Measure): Boolean

    fun applyOffset(rect: RectF, scale: Float, measure: Measure)
}

/** Scales of the start and end views and their current sizes during a container transform. */
class Measure(
    val startScale: Float,
    val endScale: Float,
    val startWidth: Float,
    val startHeight: Float,
    val endWidth: Float,
    val endHeight: Float
)
