/*
 * Ignores the count it receives and runs ImportBookSourcesBlock on the search view model, calling
 * ImportLocalBookAction when that task completes.
 */
package app.main

import app.novel.ui.ImportBookSourcesBlock

class ImportCountObserver(private val activity: MainActivity) : (Int?) -> Unit {

    override fun invoke(count: Int?) {
        val viewModel = activity.searchViewModel
        val onFinally = ImportLocalBookAction(activity)
        viewModel.execute(block = ImportBookSourcesBlock(viewModel))
            .complete(null) { onFinally() }
    }
}
