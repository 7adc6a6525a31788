/*
 * Sets up the multi-select bookshelf alert with a confirm button for the dialog, then hands it to
 * PreferenceHelper.showDialog; it requires an AlertDialogBuilder.
 */
package app.dialog

import alert.AlertBuilder
import alert.AlertDialogBuilder
import helper.PreferenceHelper

class ShowAlertLambda(
    private val confirmDialog: ConfirmDialog,
) : (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        val builder = alert as AlertDialogBuilder
        builder.setTitle(R.string.multi_select_bookshelf)
        builder.setPositiveButton(ConfirmClickListener(confirmDialog))
        PreferenceHelper.showDialog(builder)
    }
}
