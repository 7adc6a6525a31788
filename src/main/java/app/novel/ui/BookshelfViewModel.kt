package app.novel.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Imports the book sources the app ships with (DefaultData) on first start: the main screen adds
 * them to loadedSources and runs LoadBookSourcesCoroutine, whose count (sourceCount) starts
 * ImportBookSourcesBlock.
 */
class BookshelfViewModel(application: Application) : BookSourceViewModel(application) {

    /** The message of a failed save of the bundled sources. */
    val importState = MutableLiveData<String>()
}
