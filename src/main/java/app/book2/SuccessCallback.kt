/*
 * Wraps an optional callback as a function; invoking it does nothing when the callback is null.
 */
package app.book2

class SuccessCallback(private val success: (() -> Unit)?) : () -> Unit {
    override fun invoke() = invokeSuccess()

    fun invokeSuccess() {
        success?.invoke()
    }
}
