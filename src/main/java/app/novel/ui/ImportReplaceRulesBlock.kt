package app.novel.ui

import app.data.appDb
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the rules read for import and reports success.
 */
class ImportReplaceRulesBlock(private val viewModel: ReplaceRuleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appDb.replaceRuleDao.insert(*viewModel.rulesToImport.toTypedArray())
        viewModel.importResult.postValue(true)
    }
}
