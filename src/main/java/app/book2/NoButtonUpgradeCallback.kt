/*
 * Handles the upgrade dialog's decline by logging an analytics event. Unless tv is true, it also
 * stores an upgradeTime five days from now.
 */
package app.book2

import app.util.context.ViewHelper
import analytics.AnalyticsLogger
import app.utils.PrefsUtils

/**
 * 升级对话框的取消回调
 */
object NoButtonUpgradeCallback : (Boolean, Boolean) -> Unit {

    override fun invoke(tv: Boolean, upgradeNow: Boolean) {
        AnalyticsLogger.logEvent("novel_", "noButton")
        if (!tv) {
            PrefsUtils.putPrefLong(
                ViewHelper.getAppContext(),
                "upgradeTime",
                System.currentTimeMillis() + 24 * 60 * 60 * 1000 * 5
            )
        }
    }
}
