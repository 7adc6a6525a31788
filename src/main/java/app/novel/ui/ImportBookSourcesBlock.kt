package app.novel.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the bundled sources that are new or newer than the stored ones; a failure is posted to
 * importState.
 */
class ImportBookSourcesBlock(private val viewModel: BookshelfViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.saveSelectedSources() }
            .onFailure { viewModel.importState.postValue(it.localizedMessage ?: it.toString()) }
    }
}
