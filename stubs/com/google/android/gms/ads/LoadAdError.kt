// Stand-in for Google Mobile Ads (AdMob): a network ad service outside this build, so no ad is ever served.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

/** Why an ad did not load. */
class LoadAdError(message: String, domain: String) : AdError(message, domain)

/**
 * Every load answers "no ad": [onFailed] gets a [LoadAdError] on the main thread, after the load
 * call has returned, so each caller's own no-ad path runs.
 */
internal fun answerNoAd(onFailed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onFailed(LoadAdError("No ad available (AdMob stand-in)", "com.google.android.gms.ads"))
    }
}
