/*
 * Sets up an alert dialog with a title, an OK button and a negative button that reports clicks
 * through the holder.
 */
package app.rss

import app.R
import dialogs.AlertDialogBase
import dialogs.AlertDialogBuilder
import dialogs.DialogListener

class AlertDialogConfig(private val holder: IntCallbackHolderAlt) : (AlertDialogBase) -> Unit {

    override fun invoke(alert: AlertDialogBase) {
        // The cast throws if the dialog passed in is not an AlertDialogBuilder.
        with(alert as AlertDialogBuilder) {
            setTitle(R.string.not_find_rule_try_import_2018)
            dialogBuilder.setPositiveButton(R.string.ok, DialogListener(2, null))
            setNegativeButton(R.string.choose_other_rule_2018, DialogClickListener(holder))
        }
    }
}
