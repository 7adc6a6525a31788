/*
 * Image view that clips its drawing to a rounded rectangle with its own radius for each corner.
 * Radii are read once from attributes in init. onLayout records the laid-out size, and onDraw
 * builds the clip path from those fields on every draw, skipping the clip when the view is too
 * small for the corners.
 */
package app.arcview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.installations.DensityUtils
import com.teltavik.bk.R
import kotlin.math.max

/**
 * 圆角ImageView
 */
class FilletImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Set only in onLayout, so they stay 0 before the first layout, and onDraw then skips
     * clipping.
     */
    internal var width = 0f
    internal var height = 0f

    private val topLeftRadius: Int
    private val topRightRadius: Int
    private val bottomRightRadius: Int
    private val bottomLeftRadius: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilletImageView)
        val defaultRadius = defaultRadius
        val radius = typedArray.getDimensionPixelOffset(R.styleable.FilletImageView_radius, defaultRadius)
        val radius_top_left = typedArray.getDimensionPixelOffset(R.styleable.FilletImageView_radius_top_left, defaultRadius)
        val radius_top_right = typedArray.getDimensionPixelOffset(R.styleable.FilletImageView_radius_top_right, defaultRadius)
        val radius_bottom_right = typedArray.getDimensionPixelOffset(R.styleable.FilletImageView_radius_bottom_right, defaultRadius)
        // Each corner below whose attribute reads back exactly defaultRadius takes the overall
        // radius instead; for example, radius 12dp with no corner attributes gives all four
        // corners 12dp.
        val radius_bottom_left = typedArray.getDimensionPixelOffset(R.styleable.FilletImageView_radius_bottom_left, defaultRadius)

        // 取单个属性，没值就用总的属性
        topLeftRadius = if (defaultRadius == radius_top_left) radius else radius_top_left
        topRightRadius = if (defaultRadius == radius_top_right) radius else radius_top_right
        bottomRightRadius = if (defaultRadius == radius_bottom_right) radius else radius_bottom_right
        bottomLeftRadius = if (defaultRadius == radius_bottom_left) radius else radius_bottom_left

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val fillet = Path()
        // Clipping needs room for the larger left plus the larger right radius across, and the
        // larger top plus the larger bottom radius down. For example, 10px corners in a 15px-wide
        // view give max_left 20, so the image is drawn unclipped.
        val max_left = max(topLeftRadius, bottomLeftRadius) + max(topRightRadius, bottomRightRadius)
        val max_top = max(topLeftRadius, topRightRadius) + max(bottomLeftRadius, bottomRightRadius)
        if (width >= max_left && height > max_top) {
            fillet.moveTo((0 + topLeftRadius).toFloat(), 0f)
            fillet.lineTo(width - topRightRadius, 0f)
            // Each corner is a quadratic curve with its control point at the rectangle corner, so
            // corners are rounded but are not exact circular arcs.
            fillet.quadTo(width, 0f, width, (0 + topRightRadius).toFloat())
            fillet.lineTo(width, height - bottomRightRadius)
            fillet.quadTo(width, height, width - bottomRightRadius, height)
            fillet.lineTo((0 + bottomLeftRadius).toFloat(), height)
            fillet.quadTo(0f, height, 0f, height - bottomLeftRadius)
            fillet.lineTo(0f, (0 + topLeftRadius).toFloat())
            fillet.quadTo(0f, 0f, (0 + topLeftRadius).toFloat(), 0f)
            canvas.clipPath(fillet)
        }

        super.onDraw(canvas)
    }

    override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }

    /**
     * Computed from DensityUtils.dpToPx(5) on each access, and also used in init to detect unset
     * corner attributes.
     */
    private val defaultRadius: Int
        get() = DensityUtils.dpToPx(5)
}
