package app.utils

import app.util.context.ViewHelper

/**
 * Returns the app's display height in pixels each time it is invoked.
 */
object ScreenHeight:()->Int{
    override fun invoke(): Int {
        return ViewHelper.getAppContext().resources.displayMetrics.heightPixels
    }
}
