/*
 * Handles a button click on a SourceDialog: by variant, either just closes it or sends a
 * ConfirmResult to its callback, cast to ConfirmDialog, and then closes it.
 */
package app.dialog

import android.view.View

// variant 0 closes the dialog, 1 confirms with an empty result, any other confirms the current selection
class DialogClickListener(
    private val dialog: SourceDialog,
    private val variant: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                this.dialog.dismiss()
            }
            1 -> {
                ((this.dialog.callback() as ConfirmDialog)).onResult(ConfirmResult(""))
                this.dialog.dismiss()
            }
            else -> {
                // When the check box is ticked, the result joins all cached group ids with commas,
                // so ids 3 and 7 give "3,7" and no ids give an empty string.
                val checked = this.dialog.binding().checkBox.isChecked
                val adapter = this.dialog.cachedAdapter
                if (checked) {
                    val ids = adapter.value.cachedGroupIds
                    val sb = ids.joinToString(",")
                    ((this.dialog.callback() as ConfirmDialog)).onResult(ConfirmResult(sb))
                } else {
                    val source = adapter.value.source

                    // A null source falls back to an empty string, so onResult never gets a null
                    // value.
                    if (source != null) {
                        ((this.dialog.callback() as ConfirmDialog)).onResult(ConfirmResult(source))
                    } else {
                        ((this.dialog.callback() as ConfirmDialog)).onResult(ConfirmResult(""))
                    }
                }
                // Dismissal comes after onResult, so the callback has the result before the dialog
                // closes.
                this.dialog.dismiss()
            }
        }
    }
}
