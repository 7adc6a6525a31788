package o00o0o.oo0o.oo0.ad.billing

/**
 * Told which product row was clicked (ProductAdapter).
 */
interface ProductCallback {
    fun onProductClick(product: Any?)
}
