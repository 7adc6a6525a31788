/*
 * Dialog callback that passes the chosen backup file's name to BackupHelper.processBackup, run as
 * a task through the main view model's execute.
 */
package app.main

import android.content.DialogInterface
import app.help.BackupHelper
import app.lib.webdav.WebDavBackupFile

class ConfirmDeleteListener(private val mainActivity: MainActivity, private val lastBackupFile: WebDavBackupFile) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        val name = lastBackupFile.name
        mainActivity.mainViewModel.execute {
            BackupHelper.processBackup(name)
        }
    }
}
