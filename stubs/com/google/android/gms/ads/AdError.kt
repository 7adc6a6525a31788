// Stand-in for Google Mobile Ads (AdMob): a network ad service outside this build, so no ad is ever served.
package com.google.android.gms.ads

/** Why an ad did not load or show. */
open class AdError(val message: String, val domain: String)
