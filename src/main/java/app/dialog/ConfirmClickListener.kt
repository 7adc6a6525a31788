/*
 * Wraps a ConfirmDialog as a DialogInterface callback that calls its view model's launch when
 * invoked.
 */
package app.dialog

import android.content.DialogInterface

class ConfirmClickListener(private val confirmDialog: ConfirmDialog) : (DialogInterface) -> Unit {
    override operator fun invoke(it: DialogInterface) {
        confirmDialog.viewModel.launch { }
    }
}
