package app.backup

import android.content.DialogInterface

/**
 * Cancels the fragment's running job when the progress dialog is cancelled.
 */
class CancelListener(
    val fragment: BackupFragment,
    val mode: Int,
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialogInterface: DialogInterface?) {
        // Mode 1 cancels secondJob; mode 0 and any other value cancel job, so unknown modes fall
        // back to it.
        when (mode) {
            0 -> {
                fragment.job?.cancel(null)
            }
            1 -> {
                fragment.secondJob?.cancel(null)
            }
            else -> {
                fragment.job?.cancel(null)
            }
        }
    }

}
