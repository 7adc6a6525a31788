package app.utils

import android.content.Intent
import android.net.Uri
import app.util.context.ViewHelper

/**
 * The "new version" dialog's buttons: confirm opens the download link of the start-up config
 * (pref downloadLink) in the browser; cancel does nothing. version is the version offered.
 */
class ConfirmClickCoroutine(val version: Int) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val context = ViewHelper.getAppContext()
            val link = PrefsUtils.getPrefString(context, "downloadLink", null) ?: return
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
