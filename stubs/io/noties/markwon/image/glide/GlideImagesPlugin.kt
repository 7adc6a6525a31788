// Stand-in for Markwon's image-glide plugin (io.noties.markwon:image-glide, not served). It adds
// no image loader, so markdown images render empty. Only the factory TaskDispatcher kind 10 calls.
package io.noties.markwon.image.glide

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin

class GlideImagesPlugin private constructor() : AbstractMarkwonPlugin() {
    companion object {
        @JvmStatic
        fun create(context: Context): GlideImagesPlugin = GlideImagesPlugin()
    }
}
