package app.dialog

import app.alert.AlertBuilder

/**
 * Common alert dialog buttons.
 */
object DialogButtons {
    /** A Cancel button that only closes the dialog. */
    @JvmStatic
    fun cancelButton(builder: AlertBuilder) = builder.negativeButton(android.R.string.cancel, null)
}
