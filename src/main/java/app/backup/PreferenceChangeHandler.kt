/*
 * On any change, applies the fragment's backup path preference, ignoring which preference was
 * passed, and always returns true.
 */
package app.backup

import app.core.main.lib.prefs.MyPreference
import util.PreferenceHelper

class PreferenceChangeHandler(
    private val fragment: BackupFragment,
) : Function1<MyPreference, Boolean> {

    override fun invoke(preference: MyPreference): Boolean {
        PreferenceHelper.applyChange(fragment.backupPathPreference)
        return true
    }

}
