/*
 * Creates a new popup menu window for the audio player activity each time it is invoked.
 */
package app.ui3

class PopupFactory(private val activity: AudioPlayActivity) : () -> PopupMenuWindow {

    override fun invoke(): PopupMenuWindow {
        return PopupMenuWindow(activity)
    }
}
