package app.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import app.util.context.ViewHelper

/**
 * The "new version" dialog's buttons: confirm opens the download link of the start-up config
 * (pref downloadLink) in the browser; either button then closes dialog. version is the version
 * offered.
 */
class ConfirmClickCoroutine(val version: Int, private val dialog: DialogFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val context = ViewHelper.getAppContext()
            PrefsUtils.getPrefString(context, "downloadLink", null)?.let { link ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        dialog.dismiss()
    }
}
