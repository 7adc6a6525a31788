/*
 * A function object that returns a new main-looper Handler on every call.
 */
package ads

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
