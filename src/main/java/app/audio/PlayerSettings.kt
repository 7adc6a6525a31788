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

    /** True while a read-aloud engine runs; the media button then drives it. */
    @JvmStatic
    var audioEnabled: Boolean = false

    /** True while reading aloud speaks, false while it is paused. */
    @JvmStatic
    var audioExclusive: Boolean = false
}
