/*
 * Promotes the audio service to the foreground with a fixed notification id, building the
 * notification from the given builder.
 */
package app.audio

import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope

class ForegroundNotificationSetter(private val audioPlayService: AudioPlayService) {
    suspend fun setForeground(scope: CoroutineScope, builder: NotificationCompat.Builder) {
        audioPlayService.startForeground(
            -1122392,
            builder.build()
        )
    }
}
