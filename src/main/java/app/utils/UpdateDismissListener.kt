package app.utils

import app.util.context.ViewHelper

/**
 * The "new version" dialog closed: with its "don't prompt again" box checked, this version is
 * stored as updateNotPrompt, so only a newer one is offered again.
 */
class UpdateDismissListener(private val version: Int) : (Boolean, Boolean) -> Unit {
    override fun invoke(confirmed: Boolean, notPrompt: Boolean) {
        if (notPrompt) {
            PrefsUtils.putInt(ViewHelper.getAppContext(), version, "updateNotPrompt")
        }
    }
}
