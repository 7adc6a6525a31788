package app.ui3

import app.help.config.AppConfig2
import app.model.ReadingState

/**
 * The speed picked in SpeedDialogFragment: stored, and applied to the playing audio.
 */
class SpeedSelectListener(private val owner: AudioPlayActivity) : (Float) -> Unit {
    override fun invoke(speed: Float) {
        AppConfig2.setAudioSpeed(speed)
        ReadingState.adjustSpeed(owner)
    }
}
