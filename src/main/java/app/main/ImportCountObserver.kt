package app.main

import app.novel.ui.CompletionHandler
import app.novel.ui.ImportBookSourcesBlock

import novel.reader.core.base.BaseViewModel

class ImportCountObserver(private val activity: MainActivity) : (Int?) -> Unit {

    override fun invoke(count: Int?) {
        val viewModel = activity.searchViewModel.value
        val onFinally = ImportFinishedCallback(activity)
        // The count value is ignored, so every emission, null included, starts another import and
        // its finishing callback.
        BaseViewModel.execute(viewModel, null, null, ImportBookSourcesBlock(viewModel, null), 3)
            .onFinally(null, CompletionHandler(onFinally, null))
    }
}
