// Stand-in for Google Mobile Ads (AdMob): a network ad service outside this build, so no ad is ever served.
package com.google.android.gms.ads

/** An ad request; it carries nothing, as no ad is ever fetched. */
open class AdRequest {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
