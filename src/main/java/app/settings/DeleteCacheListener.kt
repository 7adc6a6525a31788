package app.settings

import app.alert.AlertBuilder
import app.alert.DialogAlertBuilder
import app.data.appDb
import app.dialog.DialogButtons
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R

/** The delete-cache question's buttons: OK deletes every stored search result and closes the dialog. */
class DeleteCacheListener(private val dialog: DeleteCacheDialog) : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        DialogButtons.cancelButton(alert)
        (alert as DialogAlertBuilder).positiveButton {
            appDb.searchBookDao.clear()
            ToastUtils.toast(dialog.context, R.string.success)
            dialog.dismiss()
        }
    }
}
