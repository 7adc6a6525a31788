/*
 * Supplies the default book cover as a bitmap, decoding the drawable through the application
 * context anew on every invoke.
 */
package app.ui.book.read.page.provider

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.util.context.ViewHelper
import com.teltavik.bk.R

internal object DefaultCoverBitmap : Function0<Bitmap> {
    override fun invoke(): Bitmap =
            BitmapFactory.decodeResource(ViewHelper.getAppContext().resources, R.drawable.image_cover_default)
}
