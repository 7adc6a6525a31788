package app.ui.widget.dialog

import com.teltavik.bk.R

/**
 * The hint shown on the first back press of the ad-free dialog (FreeAdDialog.exitText).
 */
class ExitTextLoader(private val dialog: FreeAdDialog) : () -> String {
    override fun invoke(): String = dialog.getString(R.string.double_click_exit)
}
