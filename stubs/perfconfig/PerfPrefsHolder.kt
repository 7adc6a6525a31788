// Stand-in for Firebase Performance (not served): the holder of its "FirebasePerfSharedPrefs"
// preferences, filled in by TaskDispatcher kind 2.
package perfconfig

import android.content.SharedPreferences

class PerfPrefsHolder {
    @Volatile
    @JvmField
    var sharedPreferences: SharedPreferences? = null
}
