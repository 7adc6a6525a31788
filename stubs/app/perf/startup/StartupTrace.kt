// Stand-in for Firebase Performance (not served): a start-up trace; it keeps the last duration and sends nothing.
package app.perf.startup

class StartupTrace {
    var durationMicros: Long = 0L
        private set

    fun recordDuration(micros: Long) {
        durationMicros = micros
    }
}
