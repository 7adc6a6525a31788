// Stand-in for Google Mobile Ads (AdMob): a network ad service outside this build, so no ad is ever served.
package com.google.android.gms.ads.rewarded

/** The reward of a watched rewarded ad. */
interface RewardItem
