/*
 * Queues one media item on the service's player and starts it if the player is idle, clearing a
 * finished queue first.
 */
package app.audio

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.model.ReadingState
import kotlinx.coroutines.CoroutineScope

class MediaItemPlayer(
    private val audioPlayer: AudioPlayService,
    private val mediaItem: MediaItem
) {
    suspend fun play(scope: CoroutineScope) {
        // A queue that has reached its end is emptied, so the new item becomes the only one.
        if (audioPlayer.exoPlayer()
                .playbackState == Player.STATE_ENDED
        ) {
            audioPlayer.exoPlayer().stop()
            audioPlayer.exoPlayer().clearMediaItems()
        }
        audioPlayer.exoPlayer().addMediaItem(mediaItem)
        // A player that is already playing just keeps the item queued, with no seek or prepare.
        if (!audioPlayer.exoPlayer().isPlaying) {
                audioPlayer.exoPlayer().playWhenReady = !PlayerSettings.isPaused
            // It starts where the book was left in its chapter.
            audioPlayer.exoPlayer().seekTo(audioPlayer.exoPlayer().mediaItemCount - 1, (ReadingState.book?.durChapterPos ?: 0).toLong())
            // After a cleared queue the count is 1, so the seek above targets index 0, the new
            // item.
            audioPlayer.exoPlayer().prepare()
        }
    }
}
