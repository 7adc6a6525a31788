package app.settings

import app.alert.AlertBuilder
import app.alert.DialogAlertBuilder
import app.dialog.DialogButtons
import com.bumptech.glide.ooo0O0000O00
import com.teltavik.bk.R

/** The clear-cache question's buttons: OK empties the app's cache folders and closes the dialog. */
class ClearCacheListener(private val dialog: ClearCacheDialog) : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        DialogButtons.cancelButton(alert)
        (alert as DialogAlertBuilder).positiveButton {
            val context = dialog.context
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
            ooo0O0000O00.o0O00o0(context, R.string.clear_cache_success)
            dialog.dismiss()
        }
    }
}
