// Stand-in for Google Play Billing: a Play Store service outside this build, so the app stays unpaid.
package com.android.billingclient.api

/** A billing client that never reaches Google Play: nothing can be bought and no purchase is found. */
class BillingClient {
    fun isReady(): Boolean = false
}
