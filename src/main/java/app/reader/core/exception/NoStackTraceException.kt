package app.reader.core.exception

/**
 * An error shown by its message alone: it records no stack trace.
 */
open class NoStackTraceException(msg: String) : Exception(msg) {
    override fun fillInStackTrace(): Throwable = this
}
