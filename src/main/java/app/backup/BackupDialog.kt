package app.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.click.ClickDispatcher
import app.help.BackupHelper
import app.progress.ProgressDialog
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Backs the shelf up into a folder or restores it from there; the folder is the app's backup
 * folder (files/backup, where BackupHelper puts WebDAV backups) unless one is given. The close
 * button is ClickDispatcher type 1.
 */
class BackupDialog() : DialogFragment() {

    constructor(folder: String) : this() {
        arguments = bundleOf("folder" to folder)
    }

    private val folder: File
        get() = arguments?.getString("folder")?.let { File(it) } ?: File(requireContext().filesDir, "backup")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 24, 48, 24)
            addView(button(R.string.backup) { run(R.string.backup_success, R.string.backup_fail, BackupHelper::backup) })
            addView(button(R.string.restore) { run(R.string.restore_success, R.string.restore_fail, BackupHelper::restore) })
            addView(Button(context).apply {
                setText(R.string.close)
                setOnClickListener(ClickDispatcher(this@BackupDialog, 1))
            })
        }

    private fun button(textId: Int, onClick: () -> Unit) = Button(requireContext()).apply {
        setText(textId)
        setOnClickListener { onClick() }
    }

    /** Runs task on the folder off the main thread behind a progress dialog, then toasts how it went. */
    private fun run(successId: Int, failId: Int, task: (File) -> Unit) {
        val dir = folder
        val progress = ProgressDialog(getString(R.string.loading))
        progress.show(childFragmentManager, "progress")
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { task(dir) } }
            progress.dismissAllowingStateLoss()
            ToastUtils.toast(requireContext(), if (result.isSuccess) successId else failId)
        }
    }
}
