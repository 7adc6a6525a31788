package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.regex.Pattern

/**
 * A text replacement rule: pattern is a regular expression unless isRegex is false.
 */
@Entity(tableName = "replace_rules")
data class ReplaceRule(
    var pattern: String = "",
    var isRegex: Boolean = true,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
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
