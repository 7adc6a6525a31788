package o00o0o.oo0o.oo0.ad.billing

import android.view.View

/**
 * The purchase dialog's header clicks: kind 0 the icon, 1 the close button; both close the dialog.
 */
class PurchaseClickListener(private val dialog: PurchaseDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
