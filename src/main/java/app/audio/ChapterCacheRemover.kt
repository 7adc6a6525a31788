/*
 * Drops a chapter's index from the shared set of pending chapters, locking on the play service so
 * removals never overlap.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope
import o00o0o.oo0o.oo0.data.entities.BookChapter
import app.model.ReadingState

class ChapterCacheRemover(
    private val audioPlayService: AudioPlayService,
    private val chapter: BookChapter
) {
    /**
     * The index is read outside the lock, so only the set removal itself is guarded.
     */
    suspend fun remove(scope: CoroutineScope) {
        val chapterIndex = chapter.index
        synchronized(audioPlayService) {
            ReadingState.pendingChapters.remove(chapterIndex)
        }
    }
}
