package app.help.config

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.utils.PrefsUtils

object ThemeConfig {

    /** Day or night from pref themeMode: "1" day, "2" night, otherwise as the system. */
    fun applyDayNight(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            when (PrefsUtils.getPrefString(context, "themeMode", "0")) {
                "1" -> AppCompatDelegate.MODE_NIGHT_NO
                "2" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /** Applies the stored theme; the theme this app stores is its day or night mode. */
    fun applyTheme(context: Context) = applyDayNight(context)
}
