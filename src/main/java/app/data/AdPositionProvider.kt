package app.data

import app.util.context.appCtx
import io.reader.app.utils.getPrefString

/**
 * A stored non-numeric value makes toInt throw NumberFormatException.
 */
object AdPositionProvider : () -> Int {
    // Falls back to position 4 when no preference is stored
    override fun invoke(): Int = (appCtx.getPrefString("adPosition", null) ?: "4").toInt()
}
