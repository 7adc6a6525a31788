package image

import android.net.Uri

/** A screen that takes a picked image (DispatchingCallback kind 17): its model applies it. */
interface ImagePickPage {
    fun pickModel(): ImagePickModel
}

interface ImagePickModel {
    fun applyImage(uri: Uri, extra: String?)
}
