package app.novel.ui

import app.data.appDb
import kotlinx.coroutines.CoroutineScope

/**
 * For each loaded source, looks up the local copy and records whether it needs an update,
 * then publishes the number of loaded sources.
 */
class LoadBookSourcesCoroutine(private val viewModel: BookSourceViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadedSources().forEach { source ->
            val bookSource = appDb.bookSourceDao.getBookSource(source.bookSourceUrl)
            // A null local copy is still added, so sourceList stays index-aligned with
            // updateFlags.
            viewModel.sourceList.value.add(bookSource)
            // For example, local 100 against loaded 200 gives true, and equal times give false.
            viewModel.updateFlags().add(bookSource == null || bookSource.lastUpdateTime < source.lastUpdateTime)
        }
        // Only the count for the current mode is posted.
        if (viewModel.mode == viewModel.defaultMode) {
            viewModel.sourceCount.postValue(viewModel.loadedSources().size)
        } else {
            viewModel.filteredCount.postValue(viewModel.loadedSources().size)
        }
    }
}
