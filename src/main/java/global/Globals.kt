// The app's globals: the app context and whether a theme colour is a night one.
package global

import android.content.Context
import androidx.core.graphics.ColorUtils
import app.util.context.ViewHelper

object Globals {
    @JvmStatic
    fun appContext(): Context = ViewHelper.getAppContext()

    @JvmStatic
    fun isNightTheme(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
}
