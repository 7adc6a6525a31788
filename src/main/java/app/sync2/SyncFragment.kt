package app.sync2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.click.ClickDispatcher
import app.help.BackupHelper
import app.util.context.ViewHelper
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the newest backup on the WebDAV server (BackupHelper) into the app's backup folder.
 * Its button is ClickDispatcher type 5, which drops clicks while a sync runs.
 */
class SyncFragment : Fragment() {

    val viewModel by viewModels<SyncViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(R.string.sync)
            setOnClickListener(ClickDispatcher(this@SyncFragment, 5))
        }

    fun sync() {
        val model = viewModel
        model.isSyncing = true
        // In the view model's scope, so a sync outlives a rotation and always clears the flag.
        model.viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { BackupHelper.processBackup(BackupHelper.getLastBackup().getOrThrow()!!.name) }
            }
            model.isSyncing = false
            ToastUtils.toast(ViewHelper.getAppContext(), if (result.isSuccess) R.string.success else R.string.error_get_data)
        }
    }
}
