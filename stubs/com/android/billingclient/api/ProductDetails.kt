// Stand-in for Google Play Billing: a Play Store service outside this build, so the app stays unpaid.
package com.android.billingclient.api

/** A product on sale; the stand-in [BillingClient] never returns one. */
class ProductDetails(
    val description: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    class SubscriptionOfferDetails(val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String)
}
