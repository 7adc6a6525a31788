/*
 * Holds rewarded-ad state shared with RewardedAdCallback. load saves the caller's callback and
 * placement before requesting, because the callback reads them for retries, analytics and the
 * final onAdClosed.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import analytics.AnalyticsLogger
import app.util.context.ViewHelper
import app.base.VMBaseActivity

class RewardedAdManager(op: AppCompatActivity?) {

    /**
     * 激励广告加载
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Counts consecutive failed loads; the callback resets it on success or after the third
     * failure.
     */
    var retryCount: Int = 0
    var rewardItem: RewardItem? = null
    var loadCallback: RewardedAdCallback2? = null
    val activity: AppCompatActivity? = op
    /**
     * Stays the string "null" until the first load sets it.
     */
    var placement: String = "null"

    fun load(functionType: String, callback: RewardedAdCallback2?) {
        loadCallback = callback
        placement = functionType
        AnalyticsLogger.logEvent("rewarded_ad", functionType, "初始化广告")
        RewardedAd.load(
            ViewHelper.getAppContext(),
            "YOUR_REWARDED_AD_UNIT_ID",
            com.google.android.gms.ads.AdRequest.Builder().build(),
            RewardedAdCallback(this)
        )
    }
}
