/*
 * Paints a solid block of one colour with a curved cap, bulging above the top edge when the
 * boolean attribute is set and below the bottom edge otherwise. Attributes are read once at
 * construction. onMeasure stores the size only when the parent gives exact dimensions, and onDraw
 * paints from those stored values. setBgColor swaps the fill colour and asks for a redraw.
 */
package app.arcview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.teltavik.bk.R

class ArcView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint().apply { isAntiAlias = true }
    val rect = Rect()
    val path = Path()
    private val arcOffset: Int
    private var arcHeight = 0
    private var arcWidth = 0
    private var backgroundColor: Int

    private val upward: Boolean

    init {
        // Attributes are read by index, so the entry order of the ArcView styleable decides which
        // index means which value.
        context.obtainStyledAttributes(attrs, R.styleable.ArcView).apply {
            arcOffset = getDimensionPixelSize(1, 0)
            backgroundColor = getColor(2, Color.parseColor("#303F9F"))
            upward = getBoolean(0, false)
            recycle()
        }
    }

    fun setBgColor(color: Int) {
        backgroundColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.apply {
            style = Paint.Style.FILL
            color = backgroundColor
        }

        if (upward) {
            rect.set(0, arcOffset, arcWidth, arcHeight)
            canvas.drawRect(rect, paint)

            path.reset()
            path.moveTo(0f, arcOffset.toFloat())
            // A fill path closes back to its start, so the cap fills the area between the chord
            // and the curve. With the control point at y 0 the curve peaks at half the offset: an
            // offset of 40 tops out at y 20.
            path.quadTo(arcWidth / 2f, 0f, arcWidth.toFloat(), arcOffset.toFloat())
            canvas.drawPath(path, paint)
        } else {
            rect.set(0, 0, arcWidth, arcHeight - arcOffset)
            canvas.drawRect(rect, paint)

            path.reset()
            path.moveTo(0f, arcHeight.toFloat() - arcOffset)
            path.quadTo(arcWidth / 2f, arcHeight.toFloat(), arcWidth.toFloat(), arcHeight.toFloat() - arcOffset)
            canvas.drawPath(path, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureWMode = MeasureSpec.getMode(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        val measureHMode = MeasureSpec.getMode(heightMeasureSpec)
        // Only EXACTLY sizes are stored. Under other modes the last stored value, 0 at first, is
        // reported.
        if (measureWMode == MeasureSpec.EXACTLY) {
            arcWidth = measureWidth
        }
        if (measureHMode == MeasureSpec.EXACTLY) {
            arcHeight = measureHeight
        }
        setMeasuredDimension(arcWidth, arcHeight)
    }
}
