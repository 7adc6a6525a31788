/*
 * Starts loading a rewarded interstitial ad as soon as it is constructed, and logs an analytics
 * event for that start. The load result goes to a RewardedInterstitialCallback that holds a
 * reference to this loader.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import analytics.AnalyticsLogger;
import app.util.context.ViewHelper;

public final class RewardedAdLoader {

    public int loadAttempts;
    public String status;
    public RewardedInterstitialAd rewardedAd;
    public final AppCompatActivity activity;

    public RewardedAdLoader(AppCompatActivity activity) {
        this.activity = activity;
        // The status starts as the four-character string "null", not a null reference, so string
        // comparisons on it cannot throw.
        status = "null";
        // The load is asynchronous, so the constructor returns before rewardedAd can be filled in
        // by the callback.
        RewardedInterstitialAd.load(ViewHelper.getAppContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdManagerAdRequest.Builder().build(), new RewardedInterstitialCallback(this));
        AnalyticsLogger.logEvent("rewarded_interstitial_ad", "初始化广告");
    }
}
