/*
 * Drives the app-open ad on the welcome screen. showAdIfAvailable shows a fresh cached ad, or else
 * calls fetchAd, which loads one through AppOpenAdCallback and posts a 5-second fallback task.
 * When the ad loads, the callback stores it and calls showAdIfAvailable again, so the second pass
 * shows it. retryAllowed and the handler are shared with the callback, which clears both once a
 * result arrives.
 */
package ads

import android.app.Activity
import android.os.Handler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ads.mediation.oooo0O00o0_2
import java.util.Date
import app.binding.WelcomeActivityListener as BwDelegate
import app.tasks.TaskDispatcher
import app.utils.PrefsUtils
import app.util.context.ViewHelper

class AppOpenAdManager(val activity: Activity?) {
    var appOpenAd: AppOpenAd? = null

    var isShowing: Boolean = false
    var loadTime: Long = 0L

    val handler: Lazy<Handler> =
        lazy(MainHandlerProvider)
    var retryAllowed: Boolean = true

    /**
     * 已有可用广告时直接进入下一步，否则延时兜底并加载开屏广告
     */
    private fun fetchAd(callback: AdListener2) {
        // This branch runs when an ad is cached but isShowing is set. The flow then records
        // success and the time and moves to the next screen.
        if (isAdAvailable()) {
            val bwDelegate = callback as BwDelegate
            PrefsUtils.putBoolean(ViewHelper.getAppContext(), "adshowSuc", true)
            val currentTimeMillis = System.currentTimeMillis()
            PrefsUtils.putLong(
                ViewHelper.getAppContext(),
                "openAdLastShowTime",
                currentTimeMillis
            )
            bwDelegate.delegate.openNextScreen()
            return
        }
        handler.value.postDelayed(TaskDispatcher(6, this, callback), 5000L)
        val loadCallback = AppOpenAdCallback(
            this,
            callback
        )
        val request = AdRequest.Builder().build()
        AppOpenAd.load(activity!!, "YOUR_APP_OPEN_AD_UNIT_ID", request, loadCallback)
    }

    fun isAdAvailable(): Boolean {
        // An ad counts as fresh for 14,400,000 ms (4 hours) after loadTime.
        return appOpenAd != null && (Date().time - this.loadTime < 3600 * 4 * 1000L)
    }

    fun showAdIfAvailable(callback: AdListener2) {
        if (!isShowing && isAdAvailable()) {
            val fullScreenContentCallback = oooo0O00o0_2(
                this,
                callback
            )
            // A null activity throws here; a finishing activity skips the show.
            val currentActivity = activity!!
            if (!currentActivity.isFinishing) {
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                appOpenAd?.show(currentActivity)
            }
        } else {
            fetchAd(callback)
        }
    }

}
