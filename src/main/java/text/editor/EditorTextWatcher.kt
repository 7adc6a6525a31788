/*
 * Re-highlights the edited range of the editor's text in one of two modes chosen by
 * highlightImmediately. In immediate mode onTextChanged highlights the changed span at once and
 * queues the delayed highlightTask. It also clears changeCache if clearCacheOnChange is set.
 * Otherwise beforeTextChanged records the span and afterTextChanged cancels any queued task before
 * highlighting and queueing it again. That delays the full pass until typing pauses.
 */
package text.editor

import android.text.Editable
import android.text.TextWatcher
import widget.DigitsTextWatcher

/**
 * 文本监听器
 */
class EditorTextWatcher(private val editor: DigitsTextWatcher?) : TextWatcher {
    private var beforeStart = 0
    private var beforeCount = 0

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // The start offset and the inserted length are kept for afterTextChanged, which receives
        // no range of its own.
        beforeStart = i
        beforeCount = i2
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        if (editor!!.smartEditEnabled) {
            if (editor.highlightImmediately) {
                if (!editor.highlightRules.isEmpty()) {
                    DigitsTextWatcher.highlightRange(
                        editor, editor.editableText, i,
                        i2
                    )
                    editor.handler.postDelayed(
                        editor.highlightTask, editor.highlightDelay
                    )
                }
            }
            if (editor.clearCacheOnChange) {
                editor.changeCache.clear()
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (!editor!!.highlightImmediately) {
            if (!editor.smartEditEnabled) {
                return
            }
            // Removing the pending task first means a burst of edits leaves only one queued
            // highlightTask.
            editor.handler.removeCallbacks(editor.highlightTask)
            if (!editor.highlightRules.isEmpty()) {
                DigitsTextWatcher.highlightRange(
                    editor,
                    editor.editableText, beforeStart, beforeCount
                )
                editor.handler.postDelayed(editor.highlightTask, editor.highlightDelay)
            }
        }
    }
}
