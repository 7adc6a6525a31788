package app.main

import android.app.Activity

/**
 * A "RECREATE" event rebuilds the main screen, so a changed setting (theme, tabs) takes effect.
 */
class RecreateEventHandler(private val activity: Activity) : (String?) -> Unit {
    override fun invoke(value: String?) {
        activity.recreate()
    }
}
