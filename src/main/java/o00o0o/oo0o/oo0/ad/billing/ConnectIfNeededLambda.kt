/*
 * Suspends until billing setup reports a result, returning 0 at once when the client is already
 * ready. Otherwise it wraps the continuation in a SetupFinishedListener and, depending on the
 * client's connection state field, either reports a result at once or binds to the Play Store
 * billing service. When binding starts, the listener is handed to the connection object stored in
 * client.OOO, and the coroutine stays suspended until that listener resumes it; the returned Int
 * is whatever value the listener resumes with.
 */
package o00o0o.oo0o.oo0.ad.billing

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import com.android.billingclient.api.O0oo0o0o_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.OOooooo00ooO0_2
import com.android.billingclient.api.o0oooOOooOO
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 连接至google服务
 */
suspend fun BillingClient.ConnectIfNeededLambda(): Int {
    if (this.isReady()) return 0
    return suspendCancellableCoroutine { con ->
        val listener = SetupFinishedListener(con)
        // The cast assumes this concrete client type; any other BillingClient implementation
        // throws here.
        val client = this as o0oooOOooOO
        if (client.Ooo000OoO()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.ooo0O0oOooO.o0O00o0(com.bumptech.glide.ooo0O0000O00.OOooooo00ooO0(6))
            listener.Ooo000OoO(OOooooo00ooO0_2.o0oooOOooOO)
        } else if (client.Ooo000OoO == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
            val billingResult = OOooooo00ooO0_2.oooo0O00o0
            client.ooo0O0oOooO.o0oo00(com.bumptech.glide.ooo0O0000O00.OOo0Oo0oO(37, 6, billingResult))
            listener.Ooo000OoO(billingResult)
        } else if (client.Ooo000OoO == 3) {
            zzb.zzk(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            val billingResult = OOooooo00ooO0_2.O0Oo
            client.ooo0O0oOooO.o0oo00(com.bumptech.glide.ooo0O0000O00.OOo0Oo0oO(38, 6, billingResult))
            listener.Ooo000OoO(billingResult)
        } else {
            // Marks the client as connecting before binding; it is reset to 0 further down if
            // binding cannot start.
            client.Ooo000OoO = 1
            zzb.zzj("BillingClient", "Starting in-app billing setup.")
            client.OOO = O0oo0o0o_2(client, listener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Reason code logged when binding fails
            var reason = 1
            // Only the first matching service is considered, and a null or empty result goes
            // straight to the failure path.
            val list: List<ResolveInfo>? =
                client.ooo0O0000O00_2.packageManager.queryIntentServices(intent, 0)
            if (list != null && list.isNotEmpty()) {
                val serviceInfo: ServiceInfo? = list[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    // Only a named service in the com.android.vending package is accepted.
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", client.Oo000oo0)
                        // Flag 1 is Context.BIND_AUTO_CREATE. On success the coroutine is not
                        // resumed here; completion depends on the connection object's callbacks.
                        if (client.ooo0O0000O00_2.bindService(bindIntent, client.OOO, 1)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.")
                            return@suspendCancellableCoroutine
                        }
                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                        // Reason codes: 41 when no service matches, 40 when the match is not a
                        // named com.android.vending service, 39 when bindService returns false,
                        // and 1 stays if the first match has a null serviceInfo.
                        reason = 39
                    } else {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                        reason = 40
                    }
                }
            } else {
                reason = 41
            }
            // Puts the state back to 0 so a later call can attempt setup again.
            client.Ooo000OoO = 0
            zzb.zzj("BillingClient", "Billing service unavailable on device.")
            val billingResult = OOooooo00ooO0_2.Oo00
            client.ooo0O0oOooO.o0oo00(com.bumptech.glide.ooo0O0000O00.OOo0Oo0oO(reason, 6, billingResult))
            listener.Ooo000OoO(billingResult)
        }
    }
}
