/*
 * Fills an alert builder with a cancel button and a positive button whose ConfirmDeleteListener
 * receives the activity and the chosen WebDAV backup file.
 */
package app.main

import app.alert.AlertBuilder
import app.alert.DialogAlertBuilder
import app.dialog.DialogButtons
import app.lib.webdav.WebDavBackupFile

class BackupAlertBuilder(
    private val activity: MainActivity,
    private val lastBackupFile: WebDavBackupFile
) : kotlin.jvm.functions.Function1<AlertBuilder, Unit> {
    override fun invoke(alertBuilder: AlertBuilder) {
        DialogButtons.cancelButton(alertBuilder)
        (alertBuilder as DialogAlertBuilder).positiveButton(ConfirmDeleteListener(activity, lastBackupFile))
    }
}
