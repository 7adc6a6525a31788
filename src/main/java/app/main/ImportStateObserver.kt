package app.main

import android.content.Context
import com.bumptech.glide.ToastUtils

/**
 * Saving the bundled book sources failed: the message is shown.
 */
class ImportStateObserver(private val context: Context) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!message.isNullOrEmpty()) {
            ToastUtils.toast(context, message)
        }
    }
}
