package app.ui3

import app.ui.widget.dialog.CustomDialog

/**
 * The answer to the ad-free hint: confirming goes to watch the rewarded ad; either answer closes
 * the hint.
 */
class OnConfirmListener(private val owner: AudioPlayActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        owner.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().forEach { it.dismiss() }
        if (confirmed) owner.checkAdShow(owner.MODE_FREE)
    }
}
