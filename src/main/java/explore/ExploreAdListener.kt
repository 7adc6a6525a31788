/*
 * Forwards a native ad's lifecycle callbacks to the host controller, which logs each one under its
 * own label. A successful load also marks the shared ad state as loaded, and a failed load records
 * and reports the error instead.
 */
package explore

import analytics.AnalyticsLogger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.utils.AppLog

class ExploreAdListener(
    private val host: ExploreAdController,
    private val adState: NativeAdState
) : AdListener() {

    override fun onAdClicked() {
        host.logAdEvent("点击")
    }

    override fun onAdClosed() {
        host.logAdEvent("关闭")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The error details are stored on the host first, and the log and the event below read
        // them back from there.
        host.adMessage = adError.message
        host.adDomain = adError.domain
        AppLog.log("novel_", host.adMessage)
        AnalyticsLogger.logEvent(
            "explore_native_ad",
            "adLoadFailed", "加载失败",
            "message", host.adMessage,
            "domain", host.adDomain
        )
    }

    override fun onAdImpression() {
        host.logAdEvent("展示")
    }

    override fun onAdLoaded() {
        adState.loaded = true
        host.logAdEvent("加载")
    }

    override fun onAdOpened() {
        host.logAdEvent("打开")
    }

    override fun onAdSwipeGestureClicked() {
        host.logAdEvent("触摸滑动")
    }
}
