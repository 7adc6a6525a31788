package app.ui.dragprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import app.progress.ProgressHandler
import com.teltavik.bk.R

/**
 * A bar split into levels, with a label under the end of each level; setting [currentLevel] fills
 * the bar up to that level one step at a time (ProgressHandler).
 */
class ProgressState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The filled part, 0 to 100. */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var targetProgress: Int = 0
    val messageWhat: Int = 1
    /** Milliseconds between two steps of the fill. */
    var stepDelay: Int = 10
    private var levels: Int = 1
    private var levelTexts: Array<String> = emptyArray()
    private val progressHandler = ProgressHandler(this, Looper.getMainLooper())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    /** The level reached, from 0 (none) to the number of levels. */
    var currentLevel: Int = 0
        set(value) {
            field = value
            targetProgress = value * 100 / levels
            progressHandler.sendEmptyMessage(messageWhat)
        }

    fun setLevels(count: Int) {
        levels = count
        invalidate()
    }

    fun setLevelTexts(texts: Array<String>) {
        levelTexts = texts
        invalidate()
    }

    /** How long filling the whole bar takes, in milliseconds. */
    fun setAnimMaxTime(millis: Int) {
        stepDelay = millis / 100
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barHeight = height / 3f
        paint.color = context.getColor(R.color.divider)
        canvas.drawRect(0f, 0f, width.toFloat(), barHeight, paint)
        paint.color = context.getColor(R.color.primary)
        canvas.drawRect(0f, 0f, width * progress / 100f, barHeight, paint)
        paint.color = context.getColor(R.color.common_text_color)
        levelTexts.forEachIndexed { i, text ->
            val end = width * (i + 1) / levels.toFloat()
            canvas.drawText(text, end - paint.measureText(text), height - paint.descent(), paint)
        }
    }
}
