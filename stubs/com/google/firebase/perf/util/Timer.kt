// Stand-in for Firebase Performance (not served): its timer, which only measures time since it was made.
package com.google.firebase.perf.util

class Timer {
    private val startNanos = System.nanoTime()

    fun getDurationMicros(): Long = (System.nanoTime() - startNanos) / 1000
}
