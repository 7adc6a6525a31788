/*
 * Fetches the last WebDAV backup on the IO dispatcher. If the remote file is newer than the stored
 * lastBackup time, it records that time and shows a restore dialog whose buttons come from
 * BackupAlertBuilder.
 */
package app.main

import app.alert.DialogAlertBuilder
import com.teltavik.bk.R
import app.help.config.AppConfig2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupChecker(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val webDavBackupFile = withContext(
            Dispatchers.IO,
            WebDavBackupFetcher()
        )
        if (webDavBackupFile == null) {
            return
        }
        val lastBackup = AppConfig2.getLong("lastBackup", 0L)
        val lastModify = webDavBackupFile.lastModify
        // The gap must exceed 60000: lastModify 150000 against lastBackup 100000 gives 50000, so
        // no dialog is shown.
        if (lastModify - lastBackup > 60000L) {
            // Stored before the dialog opens, so the same backup does not prompt again on a later
            // check, even if the dialog is cancelled.
            AppConfig2.setLastBackup(lastModify)
            DialogAlertBuilder(activity).apply {
                setTitle(R.string.restore)
                setMessage(R.string.sure_restore)
                BackupAlertBuilder(activity, webDavBackupFile)(this)
            }.show()
        }
    }

}
