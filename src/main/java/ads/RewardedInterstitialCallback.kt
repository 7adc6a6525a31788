/*
 * Receives rewarded-interstitial load results for RewardedAdLoader. A loaded ad is stored with a
 * full-screen callback but not shown here. Failures retry in the background with a fresh callback
 * on the same loader.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import app.util.context.ViewHelper
import analytics.AnalyticsLogger

class RewardedInterstitialCallback(val op: RewardedAdLoader) : RewardedInterstitialAdLoadCallback() {
    /**
     * 广告加载失败
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Handle the error.
        op.loadAttempts++
        op.rewardedAd = null
        // The first and second failures reload; the third resets loadAttempts to 0 and stops
        // without notifying anyone.
        if (op.loadAttempts > 2) {
            op.loadAttempts = 0          // 清空
        } else {
            // 继续在后台加载
            RewardedInterstitialAd.load(
                ViewHelper.getAppContext(),
                "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
                AdManagerAdRequest.Builder().build(),
                RewardedInterstitialCallback(op)
            )
        }
        // status keeps the latest error message, which is also sent to analytics with the error
        // domain.
        op.status = adError.message
        AnalyticsLogger.logEvent(
            "rewarded_interstitial_ad", "loadAdErr", "加载失败", "message", op.status,
            "domain", adError.domain
        )
    }

    /**
     * 广告加载成功
     */
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        op.loadAttempts = 0
        op.rewardedAd = ad
        op.rewardedAd?.fullScreenContentCallback = FullScreenAdCallback(op, 0)
        AnalyticsLogger.logEvent("rewarded_interstitial_ad", "加载成功广告")
    }
}
