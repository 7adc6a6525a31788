// Stand-in for Google Play Billing: a Play Store service outside this build, so the app stays unpaid.
package com.android.billingclient.api

import android.app.Activity

/** A billing client that never reaches Google Play: nothing can be bought and no purchase is found. */
class BillingClient {
    fun isReady(): Boolean = false

    /** Connecting answers that billing is unavailable (Play Billing's response code 3). */
    fun startConnection(): Int = BILLING_UNAVAILABLE

    /** Starting a purchase answers that billing is unavailable. */
    fun launchBillingFlow(activity: Activity, product: ProductDetails): Int = BILLING_UNAVAILABLE

    companion object {
        const val BILLING_UNAVAILABLE = 3
    }
}
