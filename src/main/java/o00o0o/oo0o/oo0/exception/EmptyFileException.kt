/*
 * Exception for an empty file that carries only a message string.
 */
package o00o0o.oo0o.oo0.exception

import app.reader.core.exception.NoStackTraceException

class EmptyFileException(msg: String) : NoStackTraceException(msg)
