/*
 * Decodes a downsampled bitmap from a file path or an app asset in two passes. The first pass
 * reads only the image dimensions. calculateInSampleSize turns those dimensions and the requested
 * steps into an integer subsampling factor, and the second pass decodes the bitmap with that
 * factor.
 */
package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileInputStream

abstract class BitmapDecoder {
    companion object {
        @JvmStatic
        fun decodeSampledFile(i: Int, path: String, height: Int?): Bitmap? {
            FileInputStream(path).use {
                val options = BitmapFactory.Options()
                // With inJustDecodeBounds set, the decode only fills outWidth and outHeight and
                // returns no bitmap.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFileDescriptor(it.fd, null, options)
                options.inSampleSize = calculateInSampleSize(options, i, height)
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeFileDescriptor(it.fd, null, options)
            }
        }

        @JvmStatic
        fun decodeSampledAsset(context: Context, i: Int, i1: Int, fileNameInAssets: String): Bitmap? {
            context.assets.open(fileNameInAssets).use {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(it, null, options)

                options.inSampleSize = calculateInSampleSize(options, i, i1)

                // The asset is opened a second time because the bounds pass has already read the
                // first stream.
                val bitmapStream = context.assets.open(fileNameInAssets)
                options.inJustDecodeBounds = false


                return bitmapStream.use { BitmapFactory.decodeStream(bitmapStream, null, options) }
            }
        }

        @JvmStatic
        fun calculateInSampleSize(options: BitmapFactory.Options, stepByWidth: Int?, stepByHeight: Int?): Int {
            var widthScale = -1;
            var heightScale = -1
            if (stepByHeight != null) heightScale = options.outHeight / stepByHeight
            if (stepByWidth != null) widthScale = options.outWidth / stepByWidth
            val scaleSize: Int = if (widthScale > 1 && heightScale > 1) {
                Math.max(widthScale, heightScale)
            } else if (widthScale > 1) {
                widthScale
            } else if (heightScale > 1) {
                heightScale
            } else {
                1
            }
            return scaleSize
        }
    }
}
