package novel.reader.app.lib.prefs

import androidx.preference.EditTextPreferenceDialogFragmentCompat
import app.tasks.TaskDispatcher

/**
 * The app's dialog for an EditTextPreference (argument "key": the preference's key, as androidx's own). Once
 * shown, its buttons take the accent colour (TaskDispatcher kind 7).
 */
class EditTextPreferenceDialog : EditTextPreferenceDialogFragmentCompat() {

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so its buttons exist from here on.
        dialog?.let { it.window?.decorView?.post(TaskDispatcher(7, it, this)) }
    }
}
