package app.data

import app.util.context.ViewHelper
import app.utils.PrefsUtils

/**
 * A stored non-numeric value makes toInt throw NumberFormatException.
 */
object AdPositionProvider : () -> Int {
    // Falls back to position 4 when no preference is stored
    override fun invoke(): Int = (PrefsUtils.getPrefString(ViewHelper.getAppContext(), "adPosition", null) ?: "4").toInt()
}
