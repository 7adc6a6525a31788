// Stand-in for Firebase Performance (not served): the trace metric message, its builder and the
// application process state. Only what TaskDispatcher kind 3 uses.
package perfmetrics

class TraceMessage

class TraceMessageBuilder {
    fun build(): TraceMessage = TraceMessage()
}

enum class ProcessState { FOREGROUND_BACKGROUND }
