package app.ui3

import android.content.Intent
import app.audio.AudioPlayService

/**
 * After the current book was deleted: playback stops and the player closes.
 */
class DismissAction(private val activity: AudioPlayActivity) : () -> Unit {
    override fun invoke() {
        activity.stopService(Intent(activity, AudioPlayService::class.java))
        activity.finish()
    }
}
