package app.reader.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Headset and media keys (ACTION_MEDIA_BUTTON) go to AppHelper.handleMediaButton. */
class MediaButtonReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppHelper.handleMediaButton(context, intent)
    }
}
