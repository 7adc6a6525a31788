/*
 * Builds a new ExoPlayer each time it is called, using the service as context.
 */
package app.audio

import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerFactory(private val audioPlayer: AudioPlayService) : () -> ExoPlayer {
    override fun invoke(): ExoPlayer {
        return ExoPlayer.Builder(audioPlayer).build()
    }
}
