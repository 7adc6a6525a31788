/*
 * Copies a picked image into the app's files folder and makes it the theme background on
 * AddThemeActivity. The file name comes from PreferenceHelper.hashName over a second stream opened
 * from the uri, plus the picked file's extension, while the bytes are copied from the stream
 * passed in. The activity's bgStr and bgType are then set, its views switch from the add-image
 * state to the preview, and the app background list loses its selection. Any exception inside the
 * block, including a null stream from the resolver, ends as a toast.
 */
package app.theme

import android.net.Uri
import app.util.context.ViewHelper
import com.bumptech.glide.Oo00_2
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import app.utils.FileInfo
import app.utils.PrefsUtils
import app.utils.gone
import app.utils.visible
import helpers.PreferenceHelper
import app.ui.color.resolveColor
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.io.copyTo
import kotlin.io.use

internal class BgImageSaver(
    private val activity: AddThemeActivity,
    private val uri: Uri
) : Function2<FileInfo, InputStream, Unit> {

    override operator fun invoke(fileDoc: FileInfo, inputStream: InputStream) {
        val lm = activity
        val uri = this.uri
        runCatching {
            val bgFolder = PrefsUtils.getFilesDir(lm)
            // With no dot in the name, substringAfterLast returns the whole name, so a file called
            // photo gets an extension of photo.
            val ext = fileDoc.name.substringAfterLast(".")
            val file = lm.contentResolver.openInputStream(uri)!!.use { PreferenceHelper.hashName(it) + "." + ext }
            val bgFile = ActivityThemeColors.FileOps.getFile(bgFolder, "bg", file)
            FileOutputStream(bgFile).use { oStream ->
                inputStream.copyTo(oStream)
            }
            lm.bgStr = bgFile.absolutePath
            Oo00_2.oOoooo0O0O(lm, lm.bgStr).centerCrop().into(lm.binding.ivThemeBg)
            lm.binding.addThemeBgImage.gone()
            lm.binding.ivThemeBg.visible()
            lm.binding.addThemeBgColor.text = lm.resources.getString(R.string.add_bg_clear)
            // 0 is fully transparent, so the button text sits directly over the background.
            lm.binding.addThemeBgColor.setBackgroundColor(0)
            lm.binding.addThemeBgColor.setTextColor(resolveColor(lm, ViewHelper.isColorDark(ActivityThemeColors.themeColor(lm))))
            lm.binding.addThemeBgText.text = lm.resources.getString(R.string.add_bg_delete)
            lm.bgType = 2
            // Clear the selection in the app background list and refresh the previously selected item
            val adapter = lm.bgAdapter
            val oldPosition = adapter.selectedPosition
            adapter.selectedPosition = -1
            // -1 means nothing was selected, so no row needs to be redrawn.
            if (oldPosition >= 0) {
                adapter.notifyItemChanged(oldPosition)
            }
            lm.binding.addThemeAppBgList.scrollToPosition(0)
        }.onFailure { ToastUtils.toast(ViewHelper.getAppContext(), it.localizedMessage) }
    }

}
