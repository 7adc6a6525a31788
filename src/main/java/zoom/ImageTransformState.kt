/*
 * Holds a snapshot of an image's zoom state. The three rectangles are copied into fields this
 * object owns via RectF.set, so later changes to the caller's rectangles leave the snapshot
 * unchanged.
 */
package zoom

import android.graphics.PointF
import android.graphics.RectF
import android.widget.ImageView

/**
 * 传输实体类
 */
class ImageTransformState(
    rect: RectF,
    img: RectF,
    widget: RectF,
    base: RectF,
    screenCenter: PointF,
    scale: Float,
    scaleType: ImageView.ScaleType?
) {
    @JvmField
    val rectState: RectF = RectF()

    @JvmField
    val imageBounds: RectF = RectF()

    @JvmField
    val widgetBounds: RectF = RectF()

    @JvmField
    val scaleType: ImageView.ScaleType?

    @JvmField
    val scale: Float

    init {
        rectState.set(rect)
        imageBounds.set(img)
        widgetBounds.set(widget)
        this.scaleType = scaleType
        this.scale = scale
        RectF().set(base)
        PointF().set(screenCenter)
    }
}
