package app.main

import app.utils.AppLog

/**
 * A remote audio-source import that failed: the audio import version stays as it was, so the next
 * start tries again; nothing follows an audio import.
 */
object AudioImportFinishCallback : (String?) -> Unit {
    override fun invoke(message: String?) {
        AppLog.log("novel_", "audio source import failed: $message")
    }
}
