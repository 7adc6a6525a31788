package app.main

import app.R
import app.help.config.AppConfig2
import app.installations.DensityUtils
import app.pager.AppUtils
import kotlinx.coroutines.CoroutineScope

class BackupChecker(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val webDavBackupFile = DensityUtils.CoroutineHelper.withContext(
            kotlinx.coroutines.O0OoOO_2.Oo000oo0,
            WebDavBackupFetcher()
        )
        // Nothing to offer when no backup exists or it could not be read.
        if (webDavBackupFile == null) {
            return
        }
        val lastBackup = AppConfig2.getLong("lastBackup", 0L)
        val lastModify = webDavBackupFile.lastModify
        // Prompt only when the remote backup is over a minute newer (e.g. 1,000 stored, 62,000
        // remote gives 61,000).
        if (lastModify - lastBackup > 60000L) {
            // Stored before the dialog, so this backup is not offered again even if declined.
            AppConfig2.setLastBackup(lastModify)
            AppUtils.createAlertDialog(
                activity,
                R.string.restore,
                R.string.sure_restore,
                BackupAlertBuilder(activity, webDavBackupFile)
            )
        }
    }

}
