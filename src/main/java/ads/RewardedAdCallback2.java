/*
 * Interface for the load, close and earned-reward events of a rewarded ad.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardedAdCallback2 {
    void onAdLoaded();
    void onAdClosed();
    void onUserEarnedReward(RewardItem reward);
}
