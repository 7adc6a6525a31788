// Stand-in for Firebase Performance (not served): the metric transport. There is no backend
// here, so logging a metric sends nothing.
package com.google.firebase.perf.transport

import perfmetrics.ProcessState
import perfmetrics.TraceMessage

class TransportManager {
    fun Oo00(message: TraceMessage, state: ProcessState) {}
}
