/*
 * Toggles automatic page turning on the reading screen. If it is running, it stops. Otherwise the
 * tracker's auto_page check decides whether paging starts at once or an alert tagged auto_page is
 * shown first.
 */
package app.book2

import app.util.context.ViewHelper
import com.teltavik.bk.R
import app.help.config.AppConfig
import novel.reader.core.model.ReadBookDeviceHelper
import app.utils.PrefsUtils

class AutoPageAction(private val panel: ContentPanel) : () -> Unit {

    override fun invoke() {
        val host = panel.hostActivity() as HostActivity
        ReadBookDeviceHelper.bind(host)
        if (host.isAutoPaging) {
            host.stopAutoPage()
        } else {
            val tracker = host.readBookTracker()
            // The last stored show time is read from preferences and passed to the tracker's
            // check.
            val showTime = PrefsUtils.getPrefLong(ViewHelper.getAppContext(), "autoPageLastShowAdTime")
            val alwaysShow = tracker.shouldShowAd("auto_page", true, showTime)
            if (alwaysShow) {
                host.startAutoPage()
            } else {
                val title = host.getString(R.string.dialog_title)
                val string = host.getString(R.string.auto_next_page_hint)
                val second = AppConfig.autoPageDelay().toInt()
                // The hint's format argument is the configured delay, converted to an Int.
                val content = String.format(string, second)
                val callbackTag = "auto_page"
                host.alert(title, content, callbackTag)
            }
        }
    }
}
