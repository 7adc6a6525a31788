/*
 * A horizontal slider view draws a full track, a filled segment from the track start to the thumb,
 * and a round thumb with a shadow, and reports the thumb position as a whole percent from 0 to
 * 100. The constructor resolves colors and sizes from XML attributes or resource defaults and
 * builds three paints once. onLayout sets the track bounds and trackLength, and both touch
 * handling and setProgress depend on them, so meaningful positions exist only after layout.
 * Touches move thumbX, clamp it and notify the listener, while setProgress moves it in code
 * without notifying. When dragging is off, inactive colors are drawn and touches do not move the
 * thumb.
 */
package app.ui.dragprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.installations.DensityUtils
import com.teltavik.bk.R

class DragProgressView : View {
    private var context: Context? = null
    private var primaryColor: Int = 0
    private var secondaryColor: Int = 0
    private var thumbColor: Int = 0
    private var shadowColor: Int = 0
    private var inactiveSecondaryColor: Int = 0
    private var inactiveThumbColor: Int = 0
    private var inactiveShadowColor: Int = 0

    private var thumbRadius: Int = 0
    private var strokeWidth: Int = 0
    private var draggable: Boolean = true

    private lateinit var primaryPaint: Paint
    private lateinit var secondaryPaint: Paint
    private lateinit var thumbPaint: Paint

    companion object {
        const val DEFAULT_MIN = 0
    }

    constructor(context: Context?) : this(context!!, null)

    @JvmOverloads
    constructor(
            context: Context,
            attributeSet: AttributeSet?,
            defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr) {
        this.context = context
        val res = context.resources
        primaryColor = res.getColor(R.color.progressPrimaryColor)
        secondaryColor = res.getColor(R.color.progressSecondaryColor)
        // The thumb defaults to the same color resource as the filled segment, so the two match
        // unless the thumb_color attribute is set.
        thumbColor = res.getColor(R.color.progressSecondaryColor)
        shadowColor = res.getColor(R.color.shadowColor)
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.dragProgressView)
            // The android:enabled attribute decides whether the slider starts draggable.
            draggable = typedArray.getBoolean(R.styleable.dragProgressView_android_enabled, true)
            thumbRadius = typedArray.getLayoutDimension(R.styleable.dragProgressView_thumb_radius, DensityUtils.dpToPx(10))
            strokeWidth = typedArray.getLayoutDimension(R.styleable.dragProgressView_strokeWidth, DensityUtils.dpToPx(10))
            primaryColor = typedArray.getColor(R.styleable.dragProgressView_primary, primaryColor)
            secondaryColor = typedArray.getColor(R.styleable.dragProgressView_secondary, secondaryColor)
            thumbColor = typedArray.getColor(R.styleable.dragProgressView_thumb_color, thumbColor)
            shadowColor = typedArray.getColor(R.styleable.dragProgressView_thumb_shadow_color, shadowColor)
            // Each inactive color falls back to its active color resolved just above, so without
            // the inactive attributes the disabled state looks the same as the enabled one.
            inactiveSecondaryColor = typedArray.getColor(R.styleable.dragProgressView_secondary_inactive, secondaryColor)
            inactiveThumbColor = typedArray.getColor(R.styleable.dragProgressView_thumbColor_inactive, thumbColor)
            inactiveShadowColor = typedArray.getColor(R.styleable.dragProgressView_thumb_shadow_color_inactive, shadowColor)
            typedArray.recycle()
        } else {
            draggable = true
            thumbRadius = DensityUtils.dpToPx(10)
            strokeWidth = DensityUtils.dpToPx(10)
            inactiveSecondaryColor = secondaryColor
            inactiveThumbColor = thumbColor
            inactiveShadowColor = shadowColor
        }

        primaryPaint = Paint()
        primaryPaint.color = primaryColor
        primaryPaint.style = Paint.Style.FILL_AND_STROKE
        primaryPaint.isAntiAlias = true
        primaryPaint.strokeCap = Paint.Cap.ROUND
        primaryPaint.strokeWidth = strokeWidth.toFloat()

        secondaryPaint = Paint()
        secondaryPaint.color = secondaryColor
        secondaryPaint.style = Paint.Style.FILL_AND_STROKE
        secondaryPaint.isAntiAlias = true
        secondaryPaint.strokeCap = Paint.Cap.ROUND
        secondaryPaint.strokeWidth = strokeWidth.toFloat()

        thumbPaint = Paint()
        thumbPaint.isAntiAlias = true
        thumbPaint.color = thumbColor
        // A 2dp blur with no offset gives an even shadow around the thumb.
        thumbPaint.setShadowLayer(DensityUtils.dpToPx(2).toFloat(), 0f, 0f, shadowColor)
        thumbPaint.style = Paint.Style.FILL
    }

    private var onProgressListener: ((progress: Int) -> Unit)? = null
    private var thumbX: Float = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private var trackStart = 0
    private var trackEndPadding = 0
    private var trackLength = 0f

    /**
     * The touch x is cut to a whole pixel, clamped, then turned into a percent. Example: width
     * 300, both insets 10, trackLength 280, touch at 150 gives (150 - 10) * 100 / 280 = 50.
     */
    private fun setMotionProgress(event: MotionEvent) {
        if (!draggable) return
        thumbX = event.x.toInt().toFloat()
        clampThumbPosition()
        val percent = (thumbX - trackStart) * 100 / trackLength
        onProgressListener?.invoke(percent.toInt())
        invalidate()
    }

    /**
     * Keeps thumbX within the drawn track, from trackStart to viewWidth - trackEndPadding, so the
     * percent stays in 0..100.
     */
    fun clampThumbPosition() {
        if (thumbX < trackStart) {
            thumbX = trackStart.toFloat()
        } else if (thumbX > (viewWidth - trackEndPadding)) {
            thumbX = (viewWidth - trackEndPadding).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (draggable) {
            secondaryPaint.color = secondaryColor
            thumbPaint.color = thumbColor
            thumbPaint.setShadowLayer(DensityUtils.dpToPx(2).toFloat(), 0f, 0f, shadowColor)
        } else {
            secondaryPaint.color = inactiveSecondaryColor
            thumbPaint.color = inactiveThumbColor
            thumbPaint.setShadowLayer(DensityUtils.dpToPx(2).toFloat(), 0f, 0f, inactiveShadowColor)
        }
        // The whole track is drawn first in the primary color; the segment up to the thumb is then
        // drawn over it, so only its remainder shows in the primary color.
        canvas.drawLine(trackStart.toFloat(), (viewHeight / 2).toFloat(), (viewWidth - trackEndPadding).toFloat(), (viewHeight / 2).toFloat(), primaryPaint)
        canvas.drawLine(trackStart.toFloat(), (viewHeight / 2).toFloat(), thumbX, (viewHeight / 2).toFloat(), secondaryPaint)
        // Shadow layers on shapes other than text are drawn only with software rendering on older
        // hardware-accelerated platforms, so the view switches to a software layer before drawing
        // the thumb.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        canvas.drawCircle(thumbX, (height / 2).toFloat(), thumbRadius.toFloat(), thumbPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        viewWidth = width
        viewHeight = height
        trackStart = paddingLeft
        // Each track end is inset by at least thumbRadius so the thumb circle is not cut off at
        // the edges. Example: paddingLeft 0 and thumbRadius 30 give trackStart 30.
        if (paddingLeft < thumbRadius) {
            trackStart = thumbRadius
        }
        trackEndPadding = paddingRight
        if (paddingRight < thumbRadius) {
            trackEndPadding = thumbRadius
        }
        // A size change can leave the old thumbX past the new track end, so it is clamped again.
        clampThumbPosition()
        trackLength = (viewWidth - trackStart - trackEndPadding).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is whatever size the parent offers, regardless of mode.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The height is the thumb's diameter plus 2dp above and below for the shadow blur.
        val desiredHeight = thumbRadius * 2 + DensityUtils.dpToPx(2) * 2
        val height = View.resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(desiredWidth, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Down must be consumed for the following move events to arrive; up and other actions go
        // to the base class.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                setMotionProgress(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                setMotionProgress(event)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Redraws at once so the active or inactive colors take effect.
     */
    fun setDrag(drag: Boolean) {
        this.draggable = drag
        invalidate()
    }

    fun setOnProgressListener(onProgressListener: ((progress: Int) -> Unit)?) {
        this.onProgressListener = onProgressListener
    }

    /**
     * Values outside 0..100 are ignored without any effect. The listener is not called here.
     */
    fun setProgress(progress: Int) {
        if (progress > 100 || progress < 0) return
        // The position is computed when the posted block runs, 100 ms later, using trackLength at
        // that time. Example: trackLength 280, trackStart 10 and progress 25 give 70 + 10 = 80.
        postDelayed({
            val percent: Float =
                    trackLength * progress / (100 - DEFAULT_MIN)
            this.thumbX = percent + trackStart
            clampThumbPosition()
            invalidate()
        }, 100)
    }
}
