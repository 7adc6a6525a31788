/*
 * Wraps one AppCompat AlertDialog.Builder; each setter forwards to it, so title, message and
 * buttons must be set before show or create builds the dialog.
 */
package app.alert

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An AlertBuilder on AppCompat's AlertDialog.
 */
class DialogAlertBuilder(context: Context) : AlertBuilder {
    private val builder = AlertDialog.Builder(context)

    fun setTitle(titleId: Int) {
        builder.setTitle(titleId)
    }

    fun setMessage(messageId: Int) {
        builder.setMessage(messageId)
    }

    fun setTitle(title: CharSequence) {
        builder.setTitle(title)
    }

    fun setMessage(message: CharSequence) {
        builder.setMessage(message)
    }

    /** An OK button. */
    fun positiveButton(onClick: (DialogInterface) -> Unit) {
        // The which argument is dropped, so onClick gets only the dialog.
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> onClick(dialog) }
    }

    override fun negativeButton(textId: Int, onClick: ((DialogInterface) -> Unit)?) {
        // A null onClick still adds the button, and the click then only dismisses the dialog.
        builder.setNegativeButton(textId) { dialog, _ -> onClick?.invoke(dialog) }
    }

    /**
     * Each call builds and shows a new dialog.
     */
    fun show(): AlertDialog = builder.show()

    /** The dialog, not shown yet. */
    fun create(): AlertDialog = builder.create()
}
