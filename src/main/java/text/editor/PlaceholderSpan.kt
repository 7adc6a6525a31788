/*
 * A replacement span that takes up editor.placeholderWidth pixels of line width while drawing
 * nothing, leaving a blank gap over the text it covers.
 */
package text.editor

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import widget.DigitsTextWatcher

/**
 * 补位符
 */
class PlaceholderSpan(private val editor: DigitsTextWatcher?) : ReplacementSpan() {

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width is the same for any text range or paint, so the covered characters never
        // affect the gap.
        return editor!!.placeholderWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int,
        y: Int, bottom: Int, paint: Paint
    ) {
    }
}
