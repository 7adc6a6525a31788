// Stand-in for Firebase Performance (not served): the app start trace. Only the transport member
// that TaskDispatcher kind 3 logs through and the frame count that FrameCounterListener adds to.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.transport.TransportManager

class AppStartTrace(@JvmField val ooo0O0oOooO: TransportManager) {
    @JvmField
    var oOoooo0O0O: Int = 0
}
