package uihelper

import androidx.appcompat.app.AlertDialog
import app.help.config.AppConfig

/** Settings dialogs' look. */
object PreferenceHelper {
    /** Tints the shown dialog's buttons with the accent colour. */
    fun applyStyle(dialog: AlertDialog) {
        val color = AppConfig.accentColor(dialog.context)
        listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)
            .forEach { dialog.getButton(it)?.setTextColor(color) }
    }
}
