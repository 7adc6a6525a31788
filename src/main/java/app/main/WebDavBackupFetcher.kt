/*
 * Returns the last backup from BackupHelper, or null when that lookup's result is a failure.
 */
package app.main

import app.help.BackupHelper
import app.lib.webdav.WebDavBackupFile
import kotlinx.coroutines.CoroutineScope

class WebDavBackupFetcher : suspend (CoroutineScope) -> WebDavBackupFile? {
    override suspend fun invoke(scope: CoroutineScope): WebDavBackupFile? {
        return BackupHelper.getLastBackup().getOrNull()
    }

}
