// Stand-in for Google Mobile Ads (AdMob): a network ad service outside this build, so no ad is ever served.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.answerNoAd

/** A rewarded ad. None is ever loaded. */
abstract class RewardedAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        /** Answers [loadCallback] with "no ad". */
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            answerNoAd(loadCallback::onAdFailedToLoad)
        }
    }
}
