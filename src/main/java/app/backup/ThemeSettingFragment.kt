package app.backup

import androidx.preference.PreferenceFragmentCompat
import com.jeremyliao.liveeventbus.LiveEventBus

/** Theme settings; after a theme change the main screen is rebuilt. */
abstract class ThemeSettingFragment : PreferenceFragmentCompat() {
    companion object {
        fun notifyThemeChanged() {
            LiveEventBus.get("RECREATE", String::class.java).post("")
        }
    }
}
