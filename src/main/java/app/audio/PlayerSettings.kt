package app.audio

/**
 * State of the audio player that other screens consult.
 */
object PlayerSettings {
    /**
     * True while no audio plays in the background: the main screen's Back then ends the app
     * instead of moving it to the background. The audio player clears it while it plays.
     */
    @JvmStatic
    var killProcessOnExit: Boolean = true

    /** True while the user has paused the audio player. */
    @JvmStatic
    var isPaused: Boolean = false
}
