package o00o0o.oo0o.oo0.ad.billing

/**
 * The purchase dialog as the billing flow's receiver: ProductLoadBlock reports to it.
 */
interface PurchaseCallback
