package app.audio

import kotlinx.coroutines.CoroutineScope
import o00o0o.oo0o.oo0.data.entities.BookChapter

class AudioErrorHandler(
    private val audioPlayService: AudioPlayService,
    private val chapter: BookChapter
) {
    suspend fun handle(scope: CoroutineScope, e: Throwable) {
        // On failure the chapter still goes to playChapter, with the error message, or the scope's
        // text when that is null.
        AudioPlayService.playChapter(
            audioPlayService,
            chapter,
            e.localizedMessage ?: scope.toString()
        )
    }
}
