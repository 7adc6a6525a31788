package bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter

/**
 * The pool of bitmaps that are not ours (a BitmapDrawable's own): one given back is left alone,
 * not recycled.
 */
class ObjectPool : BitmapPoolAdapter() {
    override fun put(bitmap: Bitmap) {}
}
