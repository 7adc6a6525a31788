package app.help.config

import android.content.SharedPreferences
import app.util.context.ViewHelper
import app.utils.PrefsUtils

/**
 * The app's default preferences as one object.
 */
object AppConfig2 : SharedPreferences by PrefsUtils.getSharedPreference(ViewHelper.getAppContext()) {

    val preferences: SharedPreferences get() = this

    /** How many times the main screen has started (pref appOpenCount). */
    fun getAppOpenCount(): Int = getInt("appOpenCount", 0)

    /** How many times the reader has opened (pref readCount). */
    fun readCount(): Int = getInt("readCount", 0)

    /** The time of the last backup seen (pref lastBackup). */
    fun setLastBackup(time: Long) = edit().putLong("lastBackup", time).apply()

    /** The audio player's playback speed (pref audioSpeed). */
    fun getAudioSpeed(): Float = getFloat("audioSpeed", 1.0f)

    fun setAudioSpeed(speed: Float) = edit().putFloat("audioSpeed", speed).apply()
}
