/*
 * Steps a shared ProgressState toward its target one unit per message, reposting itself after
 * stepDelay milliseconds until progress equals targetProgress.
 */
package app.progress

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.ui.dragprogress.ProgressState

class ProgressHandler(
    @JvmField val state: ProgressState,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // Example: progress 3 and target 5 take two delayed steps, and the third message removes
        // pending ones.
        if (state.progress < state.targetProgress) {
            state.progress++
            sendEmptyMessageDelayed(state.messageWhat, state.stepDelay.toLong())
        } else if (state.progress > state.targetProgress) {
            state.progress--
            sendEmptyMessageDelayed(state.messageWhat, state.stepDelay.toLong())
        } else {
            // 进度达到目标位置皆可移除消息
            removeMessages(state.messageWhat)
        }
    }
}
