/*
 * Routes full-screen ad events to analytics and to the object held in target, branching on kind.
 * For kind 0, a failed show turns target into a RewardedAdLoader: its ad is cleared, the failure
 * is counted, and a new RewardedInterstitialAd load starts until the count passes two. For kind 0,
 * an impression clears AdShowGate.adShowing. For other kinds, target is a RewardedAdManager whose
 * placement tags every event. Its loadCallback gets onAdLoaded on impression and
 * onUserEarnedReward on dismissal.
 */
package ads

import analytics.AnalyticsLogger
import app.util.context.ViewHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import app.utils.AppLog

/**
 * Full-screen callback shared by two ad types: kind 0 handles a rewarded interstitial
 * ([RewardedAdLoader]), any other kind a rewarded ad ([RewardedAdManager]).
 */
class FullScreenAdCallback(
    val target: Any,
    val kind: Int,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            0 -> {
                AnalyticsLogger.logEvent("rewarded_interstitial_ad", "关闭广告")
            }

            else -> {
                // If target is not a RewardedAdManager, this cast throws ClassCastException, and
                // the same holds for every non-zero branch.
                val manager = target as RewardedAdManager
                AppLog.i(
                    "novel_",
                    "onAdDismissedFullScreenContent"
                )
                AnalyticsLogger.logEvent(
                    "rewarded_ad",
                    manager.placement,
                    "关闭广告"
                )

                // The reward is reported only when the ad is dismissed. If rewardItem is null or
                // loadCallback is null, nothing is delivered.
                val rewardItem = manager.rewardItem
                if (rewardItem != null) {
                    manager.loadCallback?.onUserEarnedReward(rewardItem)
                }
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> {
                // For kind 0, target must be a RewardedAdLoader or this cast throws.
                val adLoader = target as RewardedAdLoader

                // The counter goes up before the check. Failures one and two trigger a reload. The
                // third makes it 3, which resets it to 0 with no reload, so the next failure
                // starts again at 1.
                adLoader.loadAttempts++
                adLoader.rewardedAd = null

                // Reload after a failed show; once more than two failures are counted, reset instead
                if (adLoader.loadAttempts > 2) {
                    adLoader.loadAttempts = 0
                } else {
                    val adRequest = AdManagerAdRequest.Builder().build()

                    // The new callback wraps the same loader, so the load result is reported
                    // against this loader and its counter.
                    RewardedInterstitialAd.load(
                        ViewHelper.getAppContext(),
                        "ca-app-pub-0000000000000000/0000000000",
                        adRequest,
                        RewardedInterstitialCallback(adLoader)
                    )
                }

                // status holds this failure's message and is also the message value sent to
                // analytics.
                adLoader.status = adError.message
                AnalyticsLogger.logEvent(
                    "rewarded_interstitial_ad",
                    "showAdErr",
                    "展示失败",
                    "message",
                    adLoader.status,
                    "domain",
                    adError.domain
                )
            }

            else -> {
                val manager = target as RewardedAdManager
                AppLog.i(
                    "novel_",
                    "onAdFailedToShowFullScreenContent"
                )
                AnalyticsLogger.logEvent(
                    "rewarded_ad",
                    manager.placement,
                    "展示失败",
                    "message",
                    adError.message,
                    "domain",
                    adError.domain
                )

            }
        }
    }

    override fun onAdClicked() {
        when (kind) {
            0 -> {
                AnalyticsLogger.logEvent("rewarded_interstitial_ad", "点击广告")
            }

            else -> {
                val manager = target as RewardedAdManager
                AppLog.i("novel_", "onAdClicked")
                AnalyticsLogger.logEvent(
                    "rewarded_ad",
                    manager.placement,
                    "点击广告"
                )
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {
                // Only kind 0 clears this shared flag, and it does so on impression rather than on
                // dismissal.
                AdShowGate.adShowing=false
                AnalyticsLogger.logEvent("rewarded_interstitial_ad", "展示")
            }

            else -> {
                val manager = target as RewardedAdManager
                // For managers, readiness is signalled when the ad is shown, not when it loads.
                // Nothing happens if loadCallback is null.
                manager.loadCallback?.onAdLoaded()
                AnalyticsLogger.logEvent(
                    "rewarded_ad",
                    manager.placement,
                    "展示"
                )

                AppLog.i("novel_", "onAdImpression")
            }
        }
    }
}
