package app.help.storage

import android.app.Activity
import app.utils.PrefsUtils

/**
 * The app's stored settings.
 */
object StorageHelper {
    /**
     * A screen that ends the app goes: the settings written during the session are put on disk
     * now, so a process ended right after loses none.
     */
    @JvmStatic
    fun detach(activity: Activity) {
        PrefsUtils.getSharedPreference(activity).edit().commit()
    }
}
