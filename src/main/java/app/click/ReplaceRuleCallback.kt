package app.click

import o00o0o.oo0o.oo0.data.entities.ReplaceRule
import kotlinx.coroutines.CoroutineScope

/** Hands the holder's selected rule to [set] when one is present. */
suspend fun CoroutineScope.replaceRuleCallback(self: ReplaceRuleHolder, set: (ReplaceRule) -> Unit) {
    // If no rule is selected, set is never called.
    val it = self.selectedRule
    if (it != null) {
        set(it)
    }
}
