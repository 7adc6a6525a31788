/*
 * Returns the dialog's R.string.free_ad_hint text, read afresh on each call.
 */
package app.ui.widget.dialog

import com.teltavik.bk.R

class FreeAdTitleLambda(private val dialog: FreeAdDialog) : () -> String {
    override fun invoke(): String = dialog.getString(R.string.free_ad_hint)
}
