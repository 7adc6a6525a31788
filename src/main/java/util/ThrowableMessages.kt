package util

/** The text shown to the user for an error. */
object ThrowableMessages {
    fun messageOf(throwable: Throwable): String = throwable.localizedMessage ?: throwable.toString()
}
