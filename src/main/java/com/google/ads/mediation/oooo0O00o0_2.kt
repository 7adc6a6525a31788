package com.google.ads.mediation

import ads.AdListener2
import ads.AppOpenAdManager
import app.binding.WelcomeActivityListener
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The app's events of an open ad being shown (app code under the name its caller uses): once the
 * ad is closed, or could not be shown, the splash goes on to the next screen.
 */
class oooo0O00o0_2(
    private val manager: AppOpenAdManager,
    private val callback: AdListener2
) : FullScreenContentCallback() {

    override fun onAdImpression() {
        manager.isShowing = true
    }

    override fun onAdDismissedFullScreenContent() {
        manager.isShowing = false
        manager.appOpenAd = null
        PrefsUtils.putBoolean(ViewHelper.getAppContext(), "adshowSuc", true)
        PrefsUtils.putLong(ViewHelper.getAppContext(), "openAdLastShowTime", System.currentTimeMillis())
        (callback as WelcomeActivityListener).delegate.openNextScreen()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.isShowing = false
        manager.appOpenAd = null
        PrefsUtils.putBoolean(ViewHelper.getAppContext(), "adshowSuc", false)
        (callback as WelcomeActivityListener).delegate.openNextScreen()
    }
}
