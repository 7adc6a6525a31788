/*
 * Handles the app-open ad load result for AppOpenAdManager. A loaded ad is stored with its load
 * time and then shown; a failure moves straight to the next screen with adshowSuc set to false.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import app.utils.AppLog
import app.utils.PrefsUtils
import app.util.context.ViewHelper
import app.binding.WelcomeActivityListener as BwDelegate

class AppOpenAdCallback(val opA: AppOpenAdManager, val callback: AdListener2) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        AppLog.d("novel_", "onAdLoaded")
        // Clearing retryAllowed and the pending handler tasks stops the 5-second fallback posted
        // by fetchAd from also advancing.
        opA.retryAllowed = false
        opA.handler.value.removeCallbacksAndMessages(null)
        opA.appOpenAd = ad
        opA.loadTime = Date().time
        opA.showAdIfAvailable(callback)
    }

    /**
     * 广告加载失败
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (opA.retryAllowed) {
            opA.retryAllowed = false
            opA.handler.value.removeCallbacksAndMessages(null)
            // The callback must be a WelcomeActivityListener, or this cast throws.
            val bwDelegate: BwDelegate = callback as BwDelegate
            PrefsUtils.putBoolean(ViewHelper.getAppContext(), "adshowSuc", false)
            bwDelegate.delegate.openNextScreen()
        }
    }
}
