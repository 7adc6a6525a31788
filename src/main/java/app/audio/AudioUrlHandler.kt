/*
 * Plays a chapter from a resolved address, or reports that none came back: an empty address resets
 * the buffer status to zero and shows a toast instead of starting playback.
 */
package app.audio

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import o00o0o.oo0o.oo0.data.entities.BookChapter

class AudioUrlHandler(
    private val audioPlayService: AudioPlayService,
    private val chapter: BookChapter
) {
    suspend fun handle(scope: CoroutineScope, url: String) {
        if (url.isEmpty()) {
            LiveEventBus
                .get<Int>("audioBufferStatus")
                .post(0)
            com.bumptech.glide.ToastUtils.toast(audioPlayService, "未获取到资源链接")
        } else AudioPlayService.playChapter(
            audioPlayService,
            chapter,
            url
        )
    }
}
