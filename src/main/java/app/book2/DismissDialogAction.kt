/*
 * Dismiss listener that hides the panel's menu and ignores the dialog argument.
 */
package app.book2

import android.content.DialogInterface

class DismissDialogAction(private val panel: ContentPanel) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        panel.hideMenu()
    }
}
