// Stand-in for Firebase Performance (not served): sending a start-up trace; nothing is sent.
package app.perf

import app.perf.startup.StartupTrace

object StartupLog {
    fun flush(trace: StartupTrace) {}
}
