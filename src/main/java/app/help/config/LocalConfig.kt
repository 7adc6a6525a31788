package app.help.config

import app.util.context.ViewHelper
import app.utils.PrefsUtils

/**
 * Counters kept on this device only.
 */
object LocalConfig {

    /**
     * How many times the exit tip has been asked for before this call; each call counts one more
     * (pref exitTipCount).
     */
    fun exitTipCount(): Int {
        val context = ViewHelper.getAppContext()
        val count = PrefsUtils.getPrefInt(context, 0, "exitTipCount")
        PrefsUtils.putPrefInt(context, count + 1, "exitTipCount")
        return count
    }
}
