package novel.reader.app.lib.prefs

import androidx.preference.MultiSelectListPreferenceDialogFragmentCompat
import app.tasks.TaskDispatcher

/**
 * The app's dialog for a MultiSelectListPreference (argument "key": the preference's key, as androidx's own). Once
 * shown, its buttons take the accent colour (TaskDispatcher kind 9).
 */
class MultiSelectListPreferenceDialog : MultiSelectListPreferenceDialogFragmentCompat() {

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so its buttons exist from here on.
        dialog?.let { it.window?.decorView?.post(TaskDispatcher(9, it, this)) }
    }
}
