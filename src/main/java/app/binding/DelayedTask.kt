/*
 * Runs a deferred action: type 0 opens the next screen of a WelcomeActivity target, and any other
 * type invokes the target as a function.
 */
package app.binding

class DelayedTask(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as WelcomeActivity).openNextScreen()
            }
            else -> {
                (target as (() -> Unit)).invoke()
            }
        }
    }
}
