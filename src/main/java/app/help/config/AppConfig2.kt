package app.help.config

import android.content.SharedPreferences
import app.util.context.ViewHelper
import app.utils.PrefsUtils

/**
 * The app's default preferences as one object.
 */
object AppConfig2 : SharedPreferences by PrefsUtils.getSharedPreference(ViewHelper.getAppContext()) {

    val preferences: SharedPreferences get() = this
}
