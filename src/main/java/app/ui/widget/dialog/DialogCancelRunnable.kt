/*
 * Runnable that makes a TextDialog's inner dialog cancelable again; any nonzero kind also cancels
 * it when cancelOnDismiss is set, and a null dialog skips every step.
 */
package app.ui.widget.dialog

class DialogCancelRunnable(private val dialog: TextDialog, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> dialog.dialog?.setCancelable(true)
            else -> {
                dialog.dialog?.setCancelable(true)
                if (dialog.cancelOnDismiss) dialog.dialog?.cancel()
            }
        }
    }
}
