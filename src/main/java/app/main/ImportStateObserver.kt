package app.main

import android.content.Context
import com.bumptech.glide.ooo0O0000O00

/**
 * Saving the bundled book sources failed: the message is shown.
 */
class ImportStateObserver(private val context: Context) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) {
            ooo0O0000O00.o0oOOOOo00OOo(context, message)
        }
    }
}
