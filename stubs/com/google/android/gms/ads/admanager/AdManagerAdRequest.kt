// Stand-in for Google Mobile Ads (AdMob): a network ad service outside this build, so no ad is ever served.
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

/** An Ad Manager request; it carries nothing, as no ad is ever fetched. */
class AdManagerAdRequest : AdRequest() {
    class Builder {
        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}
