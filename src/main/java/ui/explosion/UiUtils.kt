/*
 * Shared UI helpers: the system display density used for pixel sizes, a single shared Canvas, a
 * text colour picker that contrasts with a background, and bitmap creation that retries after
 * running out of memory.
 */
package ui.explosion

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.TextView

object UiUtils {
    /**
     * 系统显示密度
     */
    val DENSITY = Resources.getSystem().displayMetrics.density

    public val sharedCanvas = Canvas()


    fun applyContrastTextColor(textView:TextView, bgColor:Int) {
        //分量分别乘以一个权值
        val r = Color.red(bgColor)
        val g = Color.green(bgColor)
        val b = Color.blue(bgColor)
        // The channels are weighted by brightness. For example, mid grey 128 scores 128 and gets
        // white text, while yellow (255, 255, 0) scores about 226 and gets black.
        val luminance = r * 0.299 + g * 0.587 + b * 0.114

        if (luminance < 192) textView.setTextColor(Color.WHITE)
        else  textView.setTextColor(Color.BLACK)
    }



    fun createBitmapSafely(
        width: Int,
        height: Int,
        config: Bitmap.Config?,
        retryCount: Int
    ): Bitmap? {
    /** 内存不足时回收后重试，直到重试次数 [retryCount] 用完 */
        try {
            // config must be non-null, because a null one throws here before any retry can happen.
            return Bitmap.createBitmap(width, height, config!!)
        }
        catch (e: OutOfMemoryError) {
            // Each failure requests garbage collection and recurses with one fewer retry, so
            // retryCount 2 allows up to three attempts before null is returned.
            if (retryCount > 0) {
                System.gc()
                return createBitmapSafely(width, height, config, retryCount - 1)
            }
            return null
        }
    }
}
