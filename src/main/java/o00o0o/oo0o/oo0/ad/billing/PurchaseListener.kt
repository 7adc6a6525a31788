package o00o0o.oo0o.oo0.ad.billing

/**
 * Told when the purchase dialog is dismissed.
 */
interface PurchaseListener {
    fun onDialogDismiss()
}
