package app.contact

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.google.android.material.textfield.TextInputLayout
import com.teltavik.bk.R

class AnimatedTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    private var hintOffset = 0f
    private val focusedStrokeColor: Int
    private val unfocusedStrokeColor: Int
    private val strokeWidth: Int
    private var focused = false
    private var cornerRadius: Int
    private val defaultCornerRadius: Int

    private val backgroundRect = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG) // Paint cho nền
    private val strokeRect = RectF() // RectF để làm tròn viền
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG) // Paint cho viền
    private val textBounds = Rect() // Kích thước văn bản
    private val labelScaleX = 1f // Tỷ lệ chữ theo chiều rộng
    private var labelScaleY = 1f // Tỷ lệ chữ theo chiều cao
    val focusedScale = 0.8f // Tỷ lệ khi focus
    var labelAnimator: ObjectAnimator? = null // ObjectAnimator để thay đổi labelScaleY
    private var labelScaled = false // Cờ cho trạng thái scale


    init {
        // Lấy giá trị từ XML
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout)
        focusedStrokeColor = array.getColor(R.styleable.CustomTextInputLayout_focusedStrokeColor, "#0000FF".toColorInt())
        unfocusedStrokeColor = array.getColor(R.styleable.CustomTextInputLayout_unfocusedStrokeColor, "#888888".toColorInt())
        // getDimensionPixelSize defaults are raw pixels, not dp.
        strokeWidth = array.getDimensionPixelSize(R.styleable.CustomTextInputLayout_strokeWidth, 2)
        cornerRadius = array.getDimensionPixelSize(R.styleable.CustomTextInputLayout_cornerRadius, 10)
        defaultCornerRadius = cornerRadius
        array.recycle()

        // Cấu hình nền
        backgroundPaint.apply {
            style = Paint.Style.FILL
            color = "#FFFFFF".toColorInt() // Nền màu trắng
        }

        // Cấu hình viền
        strokePaint.apply {
            style = Paint.Style.STROKE
            // The this qualifier sets the Paint's width, not the Int field of the same name.
            this.strokeWidth = this@AnimatedTextInputLayout.strokeWidth.toFloat()
            color = unfocusedStrokeColor
        }

        // ViewGroups skip onDraw by default; without this the custom border and hint never draw.
        setWillNotDraw(false) // Cho phép vẽ tùy chỉnh
        setupClickListener()

        // Lắng nghe sự kiện focus để cập nhật style
        setOnFocusChangeListener { _, hasFocus -> handleFocusChange(hasFocus) }
        addOnEditTextAttachedListener { layout ->
            layout.editText?.setOnFocusChangeListener { _, hasFocus -> handleFocusChange(hasFocus) }
        }
    }

    // Hàm cập nhật style viền khi focus thay đổi
    private fun handleFocusChange(hasFocus: Boolean) {
        focused = hasFocus
        // Border colour and width change here only once the label is scaled; otherwise onDraw sets
        // them from focused.
        if (labelScaled) {
            strokePaint.apply {
                color = if (hasFocus) focusedStrokeColor else unfocusedStrokeColor
                this.strokeWidth = if (hasFocus) this@AnimatedTextInputLayout.strokeWidth * 2f else this@AnimatedTextInputLayout.strokeWidth.toFloat()
                cornerRadius = if (hasFocus) 0 else defaultCornerRadius
            }
            invalidate()
        }
        // Khởi tạo và thực hiện animation khi focus
        if (!labelScaled && hasFocus) {
            cancelLabelAnimator()
            // ObjectAnimator finds setLabelScaleY by reflection from the "labelScaleY" name, so
            // renaming that setter stops the animation without any compile error.
            labelAnimator = ObjectAnimator.ofFloat(this, "labelScaleY", 1f, focusedScale).apply {
                duration = 150
                start()
            }
        } else if (labelScaled && !hasFocus) {
            cancelLabelAnimator()
            labelAnimator = ObjectAnimator.ofFloat(this, "labelScaleY", focusedScale, 1f).apply {
                duration = 150
                start()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val inputBoxHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        val previousOffset = hintOffset.toInt()
        // Example: spec height 200, paddingBottom 10, descent 5 gives hintOffset 185.
        hintOffset = inputBoxHeight - paddingBottom - strokePaint.fontMetrics.descent
        setPadding(paddingLeft, paddingTop - previousOffset + hintOffset.toInt(), paddingRight, paddingBottom)

        // Cập nhật hình chữ nhật nền
        backgroundRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (measuredWidth - paddingRight).toFloat(),
            inputBoxHeight - paddingBottom.toFloat()
        )
        // Cập nhật hình chữ nhật viền
        strokeRect.set(
            paddingLeft + strokeWidth / 2f,
            paddingTop + strokeWidth / 2f,
            measuredWidth - paddingRight - strokeWidth / 2f,
            inputBoxHeight - paddingBottom - strokeWidth / 2f
        )
    }

    // Vẽ hiển thị tùy chỉnh
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Vẽ nền trắng để che chồng viền mặc định
        canvas.drawRect(backgroundRect, backgroundPaint)

        // Vẽ viền bo góc bằng drawRoundRect
        strokePaint.style = Paint.Style.STROKE
        canvas.drawRoundRect(strokeRect, cornerRadius.toFloat(), cornerRadius.toFloat(), strokePaint)

        // Chỉ khi đã có văn bản hoặc đã focus mới vẽ hint
        if (editText?.text?.isNullOrEmpty() == false || labelScaled) {
            var strokeOffset = strokeWidth.toFloat()
            // These paint changes come after the border is drawn, so they take effect on the next
            // onDraw.
            strokePaint.apply {
                color = if (focused) focusedStrokeColor else unfocusedStrokeColor
                this.strokeWidth = if (focused) strokeOffset * 2f else strokeOffset
                style = if (labelScaled) Paint.Style.STROKE else Paint.Style.FILL
            }
            // Hint scale factor
            val scale = if (labelScaled) 1f else labelScaleY
            // hintOffset cancels in y below. With strokeWidth 2 and scale 1, strokeOffset is 4 -
            // hintOffset, so y = 4 + textHeight.
            strokeOffset = strokeOffset * 2 * scale - hintOffset
            val hintText = hint.toString()
            // save/restore keeps the scale from affecting anything drawn later on this canvas.
            canvas.save()
            // Draw hint text at the top edge
            canvas.scale(labelScaleX * scale, labelScaleY * scale)
            // The hint is measured and drawn with strokePaint.
            strokePaint.getTextBounds(hintText, 0, hintText.length, textBounds)
            val textWidth = textBounds.width() * scale
            val textHeight = textBounds.height() * scale
            val x = textWidth / 2
            val y = hintOffset + strokeOffset + textHeight
            canvas.drawText(hintText, 0, hintText.length, x, y, strokePaint)
            canvas.restore()
        }
    }

    private fun setupClickListener() {
        setOnClickListener {
            val editText = editText
            if (editText != null) {
                // A click on the layout re-enables the edit text before focusing it.
                editText.isEnabled = true // Bật chỉnh sửa TextInputEditText
                editText.requestFocus() // Mở bàn phím
            }
        }
    }

    // Dừng animation nếu đang chạy
    fun cancelLabelAnimator() {
        // Only a running animator is cancelled; a finished one is left as is.
        labelAnimator?.takeIf { it.isRunning }?.cancel()
    }

    // Setter để animation thay đổi labelScaleY
    fun setLabelScaleY(scale: Float) {
        labelScaleY = scale
        // Any value other than exactly 1f counts as scaled. Going 1f to 0.8f, the first frame
        // below 1 sets this; going back, it clears only on the final 1f frame.
        labelScaled = labelScaleY != 1f
        invalidate()
    }
}
