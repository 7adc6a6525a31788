/*
 * Adds a cancel button and an OK button that empties the cache folders, shows a toast and
 * dismisses the dialog.
 */
package app.settings

import app.alert.AlertBuilder
import app.alert.DialogAlertBuilder
import app.dialog.DialogButtons
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R

/** The clear-cache question's buttons: OK empties the app's cache folders and closes the dialog. */
class ClearCacheListener(private val dialog: ClearCacheDialog) : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        DialogButtons.cancelButton(alert)
        (alert as DialogAlertBuilder).positiveButton {
            val context = dialog.context
            // Only the contents are deleted; listFiles gives null on an unreadable folder, and
            // that step is then skipped.
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
            ToastUtils.toast(context, R.string.clear_cache_success)
            dialog.dismiss()
        }
    }
}
