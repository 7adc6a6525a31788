package o00o0o.oo0o.oo0.ad.billing

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope

/**
 * Connects the purchase dialog's billing client; a failed connection is reported to the dialog
 * (the banner is hidden), so no product is listed.
 */
class ProductLoadBlock(private val dialog: PurchaseDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = dialog.billingClient ?: BillingClient().also { dialog.billingClient = it }
        val code = if (client.isReady()) 0 else client.startConnection()
        if (code != 0) {
            dialog.reportError(code, "connect", "Billing unavailable (code $code)")
        }
    }
}
