package app.backup

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.help.BackupHelper
import app.reader.core.help.storage.LegacyDataImporter
import app.utils.PrefsUtils
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Backup settings (the My tab's backup row): the backup folder (pref backupPath), backing up into it
 * (secondJob), restoring from it (job) and importing the old app's data found in it. Cancelling the
 * progress dialog cancels the running job (CancelListener).
 */
class BackupFragment : PreferenceFragmentCompat() {

    var job: Job? = null
    var secondJob: Job? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_backup)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val folder = backupFolder()
        when (preference.key) {
            "backup" -> if (folder != null) {
                val progress = progress(1)
                secondJob = lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) { runCatching { BackupHelper.backup(File(folder)) } }
                    progress.dismiss()
                    ToastUtils.toast(requireContext(), if (result.isSuccess) R.string.backup_success else R.string.backup_fail)
                }
            }
            "restore" -> if (folder != null) {
                val progress = progress(0)
                job = lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) { runCatching { restoreBackup(this, folder) } }
                    progress.dismiss()
                    ToastUtils.toast(requireContext(), if (result.isSuccess) R.string.restore_success else R.string.restore_fail)
                }
            }
            "importOld" -> if (folder != null) importOld(File(folder))
            else -> return super.onPreferenceTreeClick(preference)
        }
        return true
    }

    /** A cancellable "loading" dialog; cancelling it cancels job (mode 0) or secondJob (mode 1). */
    private fun progress(mode: Int) = AlertDialog.Builder(requireContext()).setMessage(R.string.loading)
        .setOnCancelListener(CancelListener(this, mode)).show()

    /** The backup folder set in the backupPath setting, else null. */
    private fun backupFolder(): String? =
        PrefsUtils.getPrefString(requireContext(), "backupPath", null)?.takeIf { it.isNotBlank() }

    /**
     * Imports the old app's data found in folder (myBookShelf.json, myBookSource.json,
     * myBookReplaceRule.json), as SwitchDispatcher kind 2 does for a picked path; toasts each count.
     */
    private fun importOld(folder: File) {
        val imports = listOf(
            Triple("myBookShelf.json", "\u6210\u529f\u5bfc\u5165\u4e66\u7c4d", LegacyDataImporter::importBookshelf),
            Triple("myBookSource.json", "\u6210\u529f\u5bfc\u5165\u4e66\u6e90", LegacyDataImporter::importBookSources),
            Triple("myBookReplaceRule.json", "\u6210\u529f\u5bfc\u5165\u66ff\u6362\u89c4\u5219", LegacyDataImporter::importReplaceRules)
        )
        for ((name, done, import) in imports) {
            val file = File(folder, name)
            if (file.exists()) runCatching { ToastUtils.toast(requireContext(), done + import(file.readText())) }
                .onFailure { ToastUtils.toast(requireContext(), "$name: ${it.localizedMessage}") }
        }
    }
}
