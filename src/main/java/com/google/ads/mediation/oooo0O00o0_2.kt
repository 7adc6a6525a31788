package com.google.ads.mediation

import ads.AdListener2
import ads.AppOpenAdManager
import app.binding.WelcomeActivityListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The app-open ad's full-screen events: when the ad closes or cannot show, the cached ad is dropped
 * and the welcome screen goes on.
 */
class oooo0O00o0_2(val manager: AppOpenAdManager, val callback: AdListener2) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        manager.isShowing = false
        (callback as WelcomeActivityListener).delegate.openNextScreen()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onAdDismissedFullScreenContent()
    }
}
