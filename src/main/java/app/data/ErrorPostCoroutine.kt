package app.data

import app.installations.DensityUtils
import app.logging.ErrorLogger
import kotlinx.coroutines.CoroutineScope

suspend fun SearchState.postError(scope: CoroutineScope, e: Throwable) {
    ErrorLogger.logError(e)
    // postValue lets this run off the main thread; the error is logged before observers see it.
    errorLiveData.postValue(DensityUtils.CoroutineHelper.wrapError(e))
}
