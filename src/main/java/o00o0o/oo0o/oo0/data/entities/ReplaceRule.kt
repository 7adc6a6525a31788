package o00o0o.oo0o.oo0.data.entities

import java.util.regex.Pattern

/**
 * A text replacement rule: pattern is a regular expression unless isRegex is false.
 */
data class ReplaceRule(
    var pattern: String = "",
    var isRegex: Boolean = true
) {
    // An empty pattern, or a regex that does not compile, is not valid.
    fun isValid(): Boolean {
        if (pattern.isEmpty()) return false
        if (isRegex) {
            try {
                Pattern.compile(pattern)
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }
}
