package app.backup

import app.help.storage.StorageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Keeps the current job so it can be cancelled, then restores the backup at [backupPath].
 */
suspend fun BackupFragment.restoreBackup(
    scope: CoroutineScope,
    backupPath: String,
) {
    // Stored before restoring so that cancelling the progress dialog can cancel this coroutine.
    job = scope.coroutineContext[Job]
    StorageHelper.restore(backupPath, requireContext(), false)
}
