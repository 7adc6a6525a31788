package app.novel.ui

import app.utils.AppLog
import kotlinx.coroutines.CoroutineScope

/**
 * Saving the bundled replace rules failed: reported as a false import result.
 */
class ReplaceRuleErrorBlock(private val viewModel: ReplaceRuleViewModel) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        AppLog.log("novel_", "replace rule import failed: $error")
        viewModel.importResult.postValue(false)
    }
}
