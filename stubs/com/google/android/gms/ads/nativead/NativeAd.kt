// Stand-in for Google Mobile Ads (AdMob): a network ad service outside this build, so no ad is ever served.
package com.google.android.gms.ads.nativead

/** A native ad. None is ever loaded. */
abstract class NativeAd {
    abstract fun destroy()

    interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
