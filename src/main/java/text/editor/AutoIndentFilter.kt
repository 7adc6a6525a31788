/*
 * Inserts auto-indentation when a single newline is typed inside existing text with smart editing
 * on. filter scans the line before the cursor backwards to the previous newline and scores it: the
 * last non-blank character counts −1 if it is one of the editor's indent trigger characters, and
 * each '(' counts −1 and each ')' +1. It copies that line's leading spaces and tabs after the
 * newline. When the break falls mid-line, a leading "//" is copied too. A negative score adds one
 * more tab.
 */
package text.editor

import android.text.InputFilter
import android.text.Spanned
import app.reader.core.StrUtils
import widget.DigitsTextWatcher

/**
 * 自动缩进
 */
class AutoIndentFilter(private val editor: DigitsTextWatcher?) : InputFilter {
    /**
     * Returns source unchanged unless the input is exactly one '\n' and the cursor is not at the
     * very end of dest.
     */
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence {
        var lastManualBreak: CharSequence = ""
        if (editor!!.smartEditEnabled && end - start == 1 && start < source.length && dstart < dest.length
            && source[start] == '\n'
        ) {
            var carry = 0
            var breakCount = 0
            var endOfLineIndex = dstart - 1
            // 从光标向前扫描当前行，统计需要增加的缩进
            while (endOfLineIndex > -1) {
                val destChar = dest[endOfLineIndex]
                if (destChar == '\n') {
                    break
                }
                if (destChar != ' ' && destChar != '\t') {
                    // carry flips to 1 at the first non-blank character met scanning backwards, so
                    // only the character nearest the cursor is tested as a trigger.
                    if (carry == 0) {
                        // 行尾最后一个非空白字符可触发缩进
                        if (editor.indentTriggerChars.contains(destChar)) {
                            breakCount -= 1
                        }
                        carry = 1
                    }
                    if (destChar == '(') {
                        breakCount -= 1
                    } else if (destChar == ')') {
                        breakCount += 1
                    }
                }
                --endOfLineIndex
            }
            val indent: String
            // A value of -1 means no earlier newline was found, so the cursor is on the first line
            // and no indent is copied.
            if (endOfLineIndex > -1) {
                // The character just after the cursor; if it is '\n' the break is at line end and
                // a "//" prefix is not carried onto the new line.
                val b = dest[dstart]
                val indentEndIndex = endOfLineIndex + 1
                var indentedLineStart = indentEndIndex
                // Scanning stops at dend, so only the part of the line before the cursor is taken
                // as indent.
                while (indentedLineStart < dend) {
                    val currentChar = dest[indentedLineStart]
                    if (b != '\n') {
                        // 在行中间换行时延续 "//" 注释
                        if ((currentChar == '/') && (indentedLineStart + 1 < dend) &&
                                (dest[indentedLineStart + 1] == currentChar)) {
                            indentedLineStart += 2
                            break
                        }
                    }
                    if (currentChar != ' ' && currentChar != '\t') {
                        break
                    }
                    ++indentedLineStart
                }
                indent = "" + dest.subSequence(indentEndIndex, indentedLineStart)
            } else {
                indent = ""
            }
            lastManualBreak = indent
            // Example: "  if (x) {" with '{' as a trigger char scores −1 ('{') +1 (')') −1 ('(') =
            // −1, giving "\n  " plus a tab.
            if (breakCount < 0) {
                lastManualBreak = StrUtils.concatPlus(indent, "\t")
            }
            return source.toString() + lastManualBreak
        }
        return source
    }
}
