/*
 * Splits the text for auto-completion so that the token runs from just after the last space,
 * newline or '(' before the cursor to the end of the text. The whole token is replaced as typed,
 * with no separator appended.
 */
package text.editor

import android.widget.MultiAutoCompleteTextView

/**
 * ## 分词器
 */
class WordTokenizer: MultiAutoCompleteTextView.Tokenizer {
    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var i = cursor
        val str = text.toString().substring(0, i)
        // 查找开始分词位置
        var startWord = maxOf(0, str.lastIndexOf(" "))
        startWord = maxOf(startWord, str.lastIndexOf("\n"))
        startWord = maxOf(startWord, str.lastIndexOf("("))

        // A delimiter found at index 0 also returns 0, so in that case the delimiter stays in the
        // token.
        if (startWord == 0) return 0

        // 跳过分隔符本身
        if (startWord + 1 < text.length) startWord++
        return startWord
    }

    /**
     * The end is the text length whatever the cursor position is.
     */
    override fun findTokenEnd(text: CharSequence, cursor: Int): Int = text.length

    override fun terminateToken(text: CharSequence): CharSequence {
        return text
    }
}
