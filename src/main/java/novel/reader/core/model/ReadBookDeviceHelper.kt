package novel.reader.core.model

import android.app.Activity
import android.content.Context
import app.audio.PlayerSettings
import app.model.ReadingState
import java.lang.ref.WeakReference

/**
 * The read-aloud side of the reader: it keeps the reader screen it reads for and the read-aloud
 * state that the media button drives.
 */
object ReadBookDeviceHelper {
    private var host: WeakReference<Activity>? = null

    fun bind(activity: Activity) {
        host = WeakReference(activity)
    }

    /** Media button next: the audio player's next chapter. */
    fun handleNext(context: Context) = ReadingState.nextChapter(context)

    /** Media button previous: the audio player's previous chapter. */
    fun handlePrev(context: Context) = ReadingState.prevChapter(context)

    /** Reading aloud resumes: its state is set to speaking. */
    fun startPlayback(context: Context) {
        PlayerSettings.audioExclusive = true
    }

    /** Reading aloud pauses. */
    fun stopPlayback(context: Context) {
        PlayerSettings.audioExclusive = false
    }

    /** Reading aloud ends. */
    fun release() {
        PlayerSettings.audioEnabled = false
        PlayerSettings.audioExclusive = false
    }
}
