// Stand-in for Firebase Performance's OkHttp wrapper: Firebase Performance is not served here; the call goes through plain OkHttp, unmeasured.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    /** Enqueues [call] on OkHttp, which answers [callback]. */
    fun enqueue(call: Call, callback: Callback) {
        call.enqueue(callback)
    }
}
