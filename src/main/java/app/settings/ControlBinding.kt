package app.settings

import android.view.View

/** The reader's auto-page controls as PostedAction kind 8 stops them. */
interface ControlBinding {
    val binding: Controls

    interface Controls {
        val fbStop: View
        val autoLoadView: AutoLoadView
    }

    interface AutoLoadView {
        fun setAutoLoading(autoLoading: Boolean)
    }
}
