/*
 * Posts an error's message to the view model's errorLiveData with postValue, ignoring the scope.
 */
package explore

import app.installations.CoroutineHelper
import kotlinx.coroutines.CoroutineScope

class ErrorHandler(private val viewModel: ExploreViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, error: Throwable) {
        viewModel.errorLiveData.postValue(CoroutineHelper.errorMessage(error))
    }
}
