/*
 * Posts false to the content edit model's loading LiveData, which postValue permits from any
 * thread.
 */
package app.book2

import kotlinx.coroutines.CoroutineScope

class ContentEditLoadingReset(private val model: TextPageFragment.ContentEditViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.loadingLiveData.postValue(false)
    }
}
