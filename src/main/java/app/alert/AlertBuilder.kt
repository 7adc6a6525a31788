package app.alert

import android.content.DialogInterface

/**
 * Builds an alert dialog's buttons.
 */
interface AlertBuilder {
    fun negativeButton(textId: Int, onClick: ((DialogInterface) -> Unit)?)
}
