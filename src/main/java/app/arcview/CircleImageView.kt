/*
 * Shows the view's drawable as a circle by copying it into a bitmap, wrapping that in a clamped
 * BitmapShader and painting a circle with it, optionally over a filled background circle and under
 * a stroked border, with a text label centred on top. Every image setter goes through
 * loadBitmapFromDrawable, which builds the bitmap and then calls updateShader. Size, padding and
 * border changes call updateShader directly; it recomputes the rectangles, radii and shader matrix
 * that onDraw reads. Calls made before construction finishes only set setupPending, and the init
 * block replays them once initialized is true.
 */
package app.arcview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.installations.DensityUtils
import app.utils.PrefsUtils
import com.teltavik.bk.R
import kotlin.Lazy
import kotlin.math.min

/**
 * 圆形ImageView
 */
class CircleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

	/**
	 * When true, loadBitmapFromDrawable clears the bitmap and onDraw falls back to plain ImageView
	 * drawing.
	 */
	private var disableCircularTransformation = false
	/**
	 * Stays false until the end of the init block; updateShader checks it so that calls made
	 * during construction are deferred rather than run on half-set fields.
	 */
	private var initialized                   = false

	/**
	 * Radius of the image circle, derived from imageRect in updateShader.
	 */
	private var imageRadius   = 0f
	private var bitmapHeight  = 0
	private var bitmapWidth   = 0
	/**
	 * Radius of the border stroke's centre line, also used for the touch hit test.
	 */
	private var outerRadius   = 0f
	@ColorInt
	var borderColor      = DEFAULT_BORDER_COLOR
		set(@ColorInt borderColor) {
			// Only the paint colour changes, so the geometry is left alone and a redraw is enough.
			if (borderColor == field) return
			field = borderColor
			borderPaint.color = borderColor
			invalidate()
		}
	@ColorInt
	var circleBackgroundColor = Color.TRANSPARENT
		set(@ColorInt circleBackgroundColor) {
			if (circleBackgroundColor == field) return
			field = circleBackgroundColor
			circleBackgroundPaint.color = circleBackgroundColor
			invalidate()
		}
	var borderWidth                = 0
		set(borderWidth) {
			if (borderWidth == field) return
			// Border width changes the rectangles and radii, so unlike the colour setters it
			// reruns the whole shader setup.
			field = borderWidth
			updateShader()
		}

	/**
	 * The text paint is only created the first time onDraw draws a text.
	 */
	private val textPaintHolder: Lazy<TextPaint> = lazy { TextPaint(Paint.ANTI_ALIAS_FLAG) }
	private val textPaint: TextPaint get() = textPaintHolder.value

	private var bitmap      : Bitmap? = null
	private var shader      : BitmapShader? = null
	private var textColor             = 0
	private var colorFilter : ColorFilter? = null
	private var textBold    = false
	private var inView      = false

	// 几个功能相似的概念:
	// 1. paint, 针对画笔
	// 2. rect, 针对位置
	// 3. matrix, 针对像素点

	private val shaderMatrix       = Matrix()
	private val imagePaint         = Paint()
	private val borderRect         = RectF()
	private val imageRect          = RectF()
	private val borderPaint        = Paint()
	private val circleBackgroundPaint = Paint()

	// 处理图片中心和ImageView中心对齐 & 图片的缩放
	// 也是添加shader的时候, 同步完成的
	private fun updateShader() {
		if (!initialized) {
			setupPending = true
			return
		}
		// Skipped only when both sides are zero.
		if (width == 0 && height == 0) return
		// With no bitmap there is nothing to shade, but invalidate still runs so the view
		// repaints, and onDraw then draws nothing.
		val bitmap = bitmap ?: run { invalidate(); return  }
		// 给当前画笔添加Shader
		shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).also {
			imagePaint.apply {
				isAntiAlias = true
				shader= it
			}
		}
		borderPaint.apply {
			style       = Paint.Style.STROKE
			isAntiAlias = true
			color       = borderColor
			strokeWidth = borderWidth.toFloat()
		}
		circleBackgroundPaint.apply {
			style       = Paint.Style.FILL
			isAntiAlias = true
			color       = circleBackgroundColor
		}
		bitmapHeight = bitmap.height
		bitmapWidth  = bitmap.width
		val contentWidth  = width  - paddingLeft - paddingRight
		val contentHeight = height - paddingTop  - paddingBottom
		// 取contentWidth和contentHeight的小值, 作为正方形边长, 中间为起始点, 绘制正方形区域
		val diameter     = min(contentWidth, contentHeight)
		// Example: a 120x100 view without padding gives diameter 100, paintLeft 10 and paintTop 0,
		// so the square is centred horizontally.
		val paintLeft    = (contentWidth  - diameter) / 2f + paddingLeft .toFloat()
		val paintTop     = (contentHeight - diameter) / 2f + paddingTop.toFloat()
		val paintBottom  = diameter + paintTop
		// The stroke is centred on outerRadius, half the square side minus half the border width,
		// so its outer edge meets the square's edge; with diameter 100 and borderWidth 4,
		// outerRadius is 48 and the stroke covers radii 46 to 50. Without overlay the image
		// rectangle is inset by borderWidth minus one, giving a 94-wide circle of radius 47 that
		// reaches one pixel under the stroke's inner edge.
		val paintRight   = diameter + paintLeft
		// rect是画笔能在画布上画出来
		borderRect.set(paintLeft, paintTop, paintRight, paintBottom)
		// 底层绘制的borderRect, 数值刚好在画布paintLeft, paintTop, paintRight, paintBottom上
		// 这是边框的外圈范围
		outerRadius = min((borderRect.height() - borderWidth) / 2f, (borderRect.width() - borderWidth) / 2f)
		// 图片定位
		imageRect.apply { set(borderRect) }
		// 边框不覆盖图片时, 图片区域向内收缩到边框内
		if (! this.borderOverlay and (this.borderWidth > 0)) imageRect.inset(
			this.borderWidth - 1.0f,
			this.borderWidth - 1.0f
		)
		// 图片圆的半径
		imageRadius = min(imageRect.height() / 2, imageRect.width() / 2)

		imagePaint.colorFilter = colorFilter
		// Reset to identity so that the scale and translation below replace the previous transform
		// instead of stacking on it.
		shaderMatrix.set(null)

		val scale: Float
		val dx : Float
		val dy : Float

		// Centre-crop by comparing aspect ratios through cross-multiplication: a relatively wider
		// bitmap is scaled to fill the height and centred horizontally, otherwise it fills the
		// width. Example: a 200x100 bitmap in a 100x100 imageRect gives 20000 > 10000, so scale 1
		// and dx -50, and the middle half shows.
		if (bitmapWidth * imageRect.height() > bitmapHeight * imageRect.width()) {
			scale = imageRect.height() / bitmapHeight
			dx = (imageRect.width() - bitmapWidth * scale) * 0.5f
			dy = 0f
		} else {
			scale = imageRect.width() / bitmapWidth
			dx = 0f
			dy = (imageRect.height() - bitmapHeight * scale) * 0.5f
		}

		shaderMatrix.setScale(scale, scale)
		// The offsets are rounded to whole pixels, then moved to imageRect's corner, since the
		// shader is drawn in view coordinates.
		shaderMatrix.postTranslate((dx + 0.5f).toInt() + imageRect.left, (dy + 0.5f).toInt() + imageRect.top)
		shader!!.setLocalMatrix(shaderMatrix)
		invalidate()
	}

	// ImageView 读取Drawable中的bitmap内容, 转换并拿到幕布上显示
	private fun loadBitmapFromDrawable() {
		// Clearing the bitmap makes updateShader only invalidate.
		if (disableCircularTransformation) {
			bitmap = null
			updateShader()
			return
		}
		val drawable = drawable ?: run {
			bitmap = null
			updateShader()
			return
		}

		// A BitmapDrawable's own bitmap is used as it is. Any other drawable is rendered into a
		// new ARGB_8888 bitmap, a 2x2 one for a ColorDrawable.
		bitmap = if (drawable is BitmapDrawable) {
			drawable.bitmap
		} else {
			val isColorDrawable = drawable is ColorDrawable
			try	{
				val bitmap = if (isColorDrawable) { Bitmap.createBitmap(2, 2, BITMAP_CONFIG) } else {
					Bitmap.createBitmap(
							drawable.intrinsicWidth,
							drawable.intrinsicHeight,
							BITMAP_CONFIG
					)
				}
				val canvas = Canvas(bitmap)
				drawable.apply {
					setBounds(0, 0, canvas.width, canvas.height)
					draw (canvas)
				}
				bitmap
			} catch (e: Exception) {
				// If this fails, for example because createBitmap gets a non-positive intrinsic
				// size, bitmap stays null and onDraw draws nothing.
				null
			}
		}
		updateShader()
	}

	/**
	 * Returns the filter stored by setColorFilter, which is applied to imagePaint, not to the
	 * ImageView.
	 */
	override fun getColorFilter(): ColorFilter?
	= colorFilter

	override fun onDraw(canvas: Canvas) {
		if (disableCircularTransformation) {
			super.onDraw(canvas)
			return
		}
		// While the bitmap is null nothing is drawn, not even the text.
		if (bitmap == null) return
		if (circleBackgroundColor != Color.TRANSPARENT)
			canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), imageRadius, circleBackgroundPaint)
		canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), imageRadius, imagePaint)
		if (borderWidth > 0)
			canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), outerRadius, borderPaint)
		text?.let {
			val textPaint = textPaint.also {
				it.color = textColor
				it.isFakeBoldText = textBold
				it.textAlign = Paint.Align.CENTER
				it.textSize = DensityUtils.spToPx(15f)
			}
			val fontMetrics = textPaint.fontMetrics
			// Moving the baseline down by half the font's top-to-bottom height minus its descent
			// centres the glyph box vertically; the text is centred on the whole view, not on
			// imageRect.
			canvas.drawText(it, width * 0.5f, height * 0.5f + (fontMetrics.bottom - fontMetrics.top) * 0.5f - fontMetrics.bottom, textPaint)
		}
	}

	override fun onSizeChanged(
			w: Int,
			h: Int,
			oldw: Int,
			oldh: Int
	) {
		super.onSizeChanged(w, h, oldw, oldh)
		updateShader()
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		if (event.action == MotionEvent.ACTION_DOWN) {
			val x = event.x
			val y = event.y
			// On each press, inView records whether the touch lies within outerRadius of the
			// border centre, comparing squared distances; the event still goes to ImageView either
			// way.
			inView = Math.pow(
					(x - borderRect.centerX()).toDouble(),
					2.0
			) + Math.pow((y - borderRect.centerY()).toDouble(), 2.0) <= Math.pow(
					outerRadius.toDouble(), 2.0
			)
		}
		return super.onTouchEvent(event)
	}

	override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
		if (adjustViewBounds) {
			// Only true is rejected; false is ignored and never reaches ImageView.
			throw IllegalArgumentException("adjustViewBounds not supported.")
		}
	}

	/**
	 * @see ImageView.setColorFilter
	 */
	override fun setColorFilter(cf: ColorFilter) {
		if (cf === colorFilter) return
		colorFilter = cf
		imagePaint.colorFilter = colorFilter
		invalidate()
	}

	fun setCircleBackgroundColorResource(@ColorRes circleBackgroundRes: Int) {
		circleBackgroundColor = ContextCompat.getColor(context, circleBackgroundRes)
	}

	fun setDisableCircularTransformation(disableCircularTransformation: Boolean) {
		if (this.disableCircularTransformation == disableCircularTransformation) return
		this.disableCircularTransformation = disableCircularTransformation
		// Reloading drops the bitmap or rebuilds it from the current drawable.
		loadBitmapFromDrawable()
	}

	/**
	 * @see ImageView.setImageBitmap
	 */
	override fun setImageBitmap(bm: Bitmap) {
		// ImageView stores the drawable first, so the reload below reads the new one.
		super.setImageBitmap(bm)
		loadBitmapFromDrawable()
	}

	/**
	 * @see ImageView.setImageDrawable
	 */
	override fun setImageDrawable(drawable: Drawable?) {
		super.setImageDrawable(drawable)
		loadBitmapFromDrawable()
	}

	override fun setImageResource(@DrawableRes resId: Int) {
		super.setImageResource(resId)
		loadBitmapFromDrawable()
	}

	override fun setImageURI(uri: Uri?) {
		super.setImageURI(uri)
		loadBitmapFromDrawable()
	}

	private var borderOverlay = false

	fun setBorderOverlay(borderOverlay: Boolean) {
		if (borderOverlay == this.borderOverlay) return
		this.borderOverlay = borderOverlay
		updateShader()
	}

	private var text: String? = null

	fun setText(text: String?) {
		this.text = text
		// The text also serves as the content description.
		contentDescription = text
		invalidate()
	}

	fun setTextBold(bold: Boolean) {
		textBold = bold
		invalidate()
	}

	fun setTextColor(@ColorInt color: Int) {
		textColor = color
		invalidate()
	}

	private var setupPending = false

	override fun setPadding(
			left: Int,
			top: Int,
			right: Int,
			bottom: Int
	) {
		super.setPadding(left, top, right, bottom)
		// Padding moves the content square, so the geometry is recomputed.
		updateShader()
	}

	override fun setPaddingRelative(
			start: Int,
			top: Int,
			end: Int,
			bottom: Int
	) {
		super.setPaddingRelative(start, top, end, bottom)
		updateShader()
	}

	fun setInView(inView: Boolean) {
		this.inView = inView
	}

	companion object {
		private val BITMAP_CONFIG: Bitmap.Config = Bitmap.Config.ARGB_8888
		private val DEFAULT_BORDER_COLOR = Color.BLACK
	}

	/**
	 * Property initializers run after the AppCompatImageView constructor, so a bitmap set while it
	 * ran has been reset to null, hence the reload below. Assigning borderWidth here calls
	 * updateShader while initialized is false, which only marks setupPending.
	 */
	init {
		// White unless the text_color attribute is present.
		textColor = ContextCompat.getColor(context, R.color.white)
		context.obtainStyledAttributes(attrs, R.styleable.CircleImageView).apply {
			borderWidth       = getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0)
			borderColor       = getColor(R.styleable.CircleImageView_border_color, DEFAULT_BORDER_COLOR)
			borderOverlay     = getBoolean(R.styleable.CircleImageView_border_overlay, false)
			circleBackgroundColor  = getColor(R.styleable.CircleImageView_circle_background_color, Color.TRANSPARENT)
			text              = getString(R.styleable.CircleImageView_text)
			contentDescription= text
			if (hasValue(R.styleable.CircleImageView_text_color)) textColor = getColor(R.styleable.CircleImageView_text_color, ContextCompat.getColor(context, R.color.white))
			recycle()
		}
		// Reloads the bitmap from any drawable set during super construction.
		loadBitmapFromDrawable()
		initialized = true
		if (setupPending) {
			// Runs the deferred recompute now that all fields and attributes are set.
			updateShader()
			setupPending = false
		}
	}

}
