/*
 * Logs the error, then posts its localized message, or toString when that is null, to
 * errorLiveData.
 */
package app.data

import app.config.AppLogger
import kotlinx.coroutines.CoroutineScope

suspend fun SearchState.postError(scope: CoroutineScope, e: Throwable) {
    AppLogger.instance.addEntry(e.localizedMessage, e, false)
    errorLiveData.postValue(e.localizedMessage ?: e.toString())
}
