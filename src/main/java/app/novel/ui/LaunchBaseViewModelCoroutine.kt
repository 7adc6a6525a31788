/*
 * Passes a ShelfLoadBlock bound to the shelf view model into that view model's launch, and both
 * invoke arguments go unused.
 */
package app.novel.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Launches base view model coroutine.
 */
class LaunchBaseViewModelCoroutine(private val viewModel: ShelfViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, unit: Unit) {
        viewModel.launch(block = ShelfLoadBlock(viewModel))
    }
}
