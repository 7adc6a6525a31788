package app.dialog

import app.util.context.ViewHelper
import app.utils.PrefsUtils

object AppConstants {

    /**
     * The home feed's address: the "homeUrl" setting (written from the start-up config), else the
     * placeholder host.
     */
    val HOME_URL: String
        get() = PrefsUtils.getPrefString(ViewHelper.getAppContext(), "homeUrl", null)
            ?: "https://cdn.jsdelivr.net/gh/sample-owner/book/home.json"
}
