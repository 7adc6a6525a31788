package app.theme

import documents.toFileInfo
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.documentfile.provider.DocumentFile
import com.bumptech.glide.ooo0O0000O00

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
        }.onFailure { ooo0O0000O00.o0oOOOOo00OOo(activity, it.localizedMessage) }
    }
}
