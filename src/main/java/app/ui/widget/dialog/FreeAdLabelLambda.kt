/*
 * Returns the dialog's R.string.watch_ad text, read afresh on each call.
 */
package app.ui.widget.dialog

import com.teltavik.bk.R

class FreeAdLabelLambda(private val dialog: FreeAdDialog) : () -> String {
    override fun invoke(): String = dialog.getString(R.string.watch_ad)
}
