/*
 * Routes Google Mobile Ads lifecycle callbacks for three ad slots to per-slot bookkeeping and
 * analytics, picking the slot from adType. Each callback casts target to the class that adType
 * implies, so the pair must match or the cast throws ClassCastException. For the banner slot it
 * also shows the banner view on load and tracks adShown, which is false after a failed load and
 * true after an impression. Failure details are copied onto the target before logging, so later
 * reads of those fields see the most recent error.
 */
package app.data

import analytics.AnalyticsLogger
import app.book2.HostActivity
import app.ui3.AudioPlayActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.utils.AppLog
import app.utils.visible

// adType 0: native ad of a SearchAdapter, 1: banner of a HostActivity, otherwise: audio native ad of an AudioPlayActivity
class AdEventListener(
    val target: Any,
    val adType: Int
) : AdListener() {
    /**
     * Only the search slot records a loaded flag here; the banner makes its view visible but
     * leaves adShown to onAdImpression.
     */
    override fun onAdLoaded() {
        when (adType) {
            0 -> {
                val adapter = target as SearchAdapter
                adapter.loaded = true
                SearchAdapter.logEvent(adapter, "加载")
            }
            1 -> {
                val activity = target as HostActivity
                activity.binding.readBannerAd.visible()
                AnalyticsLogger.logEvent("banner_ad", "加载")
                AppLog.i("novel_", "banner_onAdLoaded")
            }
            else -> {
                val activity = target as AudioPlayActivity
                AudioPlayActivity.trackAudioAdEvent(activity, "加载")
            }
        }
    }

    /**
     * Each branch stores error.message and error.domain on the target first and then logs from
     * those fields, so the analytics event and the stored values agree.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        when (adType) {
            0 -> {
                val adapter = target as SearchAdapter
                adapter.adErrorMessage = error.message
                adapter.adErrorDomain = error.domain
                AppLog.i("novel_", adapter.adErrorMessage)
                AnalyticsLogger.logEvent(
                    "native_ad",
                    "adLoadFailed", "加载失败",
                    "message", adapter.adErrorMessage,
                    "domain", adapter.adErrorDomain
                )
            }
            1 -> {
                val activity = target as HostActivity
                // Cleared on failure and set true again only in onAdImpression, so a banner that
                // loads but is never shown keeps whatever value it had before.
                activity.adShown = false
                activity.errorMessage = error.message
                activity.errorDomain = error.domain
                AnalyticsLogger.logEvent(
                    "banner_ad",
                    "adLoadFailed", "加载失败",
                    "message", activity.errorMessage,
                    "domain", error.domain
                )
                AppLog.i(
                    "novel_",
                    "banner_onAdFailedToLoad message:${activity.errorMessage} ,domainMsg:${activity.errorDomain}"
                )
            }
            else -> {
                val activity = target as AudioPlayActivity
                activity.lastTag = error.message
                activity.lastSubTitle = error.domain
                AppLog.i("novel_", activity.lastTag)
                AnalyticsLogger.logEvent(
                    "audio_native_ad",
                    "adLoadFailed", "加载失败",
                    "message", activity.lastTag,
                    "domain", activity.lastSubTitle
                )
            }
        }
    }

    override fun onAdOpened() {
        when (adType) {
            0 -> SearchAdapter.logEvent(target as SearchAdapter, "打开")
            // This branch matches 2 exactly, unlike the else branches elsewhere, so opening is not
            // tracked for the banner (1) or for any adType other than 0 or 2.
            2 -> AudioPlayActivity.trackAudioAdEvent(target as AudioPlayActivity, "打开")
            else -> {}
        }
        super.onAdOpened()
    }

    override fun onAdClosed() {
        when (adType) {
            0 -> SearchAdapter.logEvent(target as SearchAdapter, "关闭")
            1 -> {
                AnalyticsLogger.logEvent("banner_ad", "关闭")
                AppLog.i("novel_", "banner_onAdClosed")
            }
            else -> AudioPlayActivity.trackAudioAdEvent(target as AudioPlayActivity, "关闭")
        }
    }

    override fun onAdImpression() {
        when (adType) {
            0 -> SearchAdapter.logEvent(target as SearchAdapter, "展示")
            1 -> {
                val activity = target as HostActivity
                activity.adShown = true
                AnalyticsLogger.logEvent("banner_ad", "展示")
                AppLog.i("novel_", "banner_onAdImpression")
            }
            else -> AudioPlayActivity.trackAudioAdEvent(target as AudioPlayActivity, "展示")
        }
    }

    override fun onAdClicked() {
        when (adType) {
            0 -> SearchAdapter.logEvent(target as SearchAdapter, "点击")
            1 -> AnalyticsLogger.logEvent("banner_ad", "点击")
            else -> AudioPlayActivity.trackAudioAdEvent(target as AudioPlayActivity, "点击")
        }
    }

    override fun onAdSwipeGestureClicked() {
        when (adType) {
            0 -> SearchAdapter.logEvent(target as SearchAdapter, "触摸滑动")
            // Here adType 1 and any value other than 0 or 2 go to the superclass handler instead
            // of being logged.
            2 -> AudioPlayActivity.trackAudioAdEvent(target as AudioPlayActivity, "触摸滑动")
            else -> super.onAdSwipeGestureClicked()
        }
    }
}
