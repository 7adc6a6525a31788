/*
 * Receives rewarded-ad load results for RewardedAdManager and writes the ad and retry count back
 * into it. A loaded ad gets a full-screen callback and is shown at once when the manager has an
 * activity.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.utils.AppLog
import app.actions.DispatchingCallback
import analytics.AnalyticsLogger

class RewardedAdCallback(val op: RewardedAdManager) : RewardedAdLoadCallback() {
    /**
     * 广告加载失败
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        op.retryCount++
        op.rewardedAd = null
        // retryCount reaches 3 on the third failure. The first two failures reload; the third
        // resets the count and reports onAdClosed to the caller.
        if (op.retryCount > 2) {
            op.retryCount = 0
            op.loadCallback?.onAdClosed()
        } else {
            // Reuses the stored placement and callback, so the retry reports under the same
            // placement.
            op.load(op.placement, op.loadCallback)
        }
        op.rewardedAd = null
        AnalyticsLogger.logEvent(
            "rewarded_ad",
            op.placement,
            "加载失败"
        )
    }

    /**
     * 广告加载成功
     */
    override fun onAdLoaded(ad: RewardedAd) {
        // Called when an ad has been successfully loaded.
        op.retryCount = 0
        op.rewardedAd = ad
        op.rewardedAd?.fullScreenContentCallback = FullScreenAdCallback(op, 1)
        val mAd = op.rewardedAd
        val activity = op.activity
        if (mAd != null && activity != null) {
            AppLog.d("novel_","showAd")
            mAd.show(activity, DispatchingCallback(op, 19))
        } else {
            AppLog.d(
                    RewardedAdManager::class.java.simpleName,
                    "The rewarded ad wasn't ready yet."
            )
        }
        AnalyticsLogger.logEvent(
            "rewarded_ad",
            op.placement,
            "加载广告"
        )
    }

}
