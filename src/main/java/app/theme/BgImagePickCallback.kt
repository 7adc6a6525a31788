package app.theme

import documents.toFileInfo
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.documentfile.provider.DocumentFile
import com.bumptech.glide.ToastUtils

/**
 * The image picked for the theme background is read and handed to BgImageSaver; a cancelled pick
 * (no uri) does nothing.
 */
class BgImagePickCallback(private val activity: AddThemeActivity) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(uri: Uri?) {
        if (uri == null) return
        runCatching {
            val info = DocumentFile.fromSingleUri(activity, uri)!!.toFileInfo()
            activity.contentResolver.openInputStream(uri)!!.use { BgImageSaver(activity, uri)(info, it) }
        }.onFailure { ToastUtils.toast(activity, it.localizedMessage) }
    }
}
