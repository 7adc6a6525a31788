/*
 * Gives view models the application as context and two ways to start coroutines. execute builds a
 * ScopedTask, by default in viewModelScope with the IO context. launch starts a job in
 * viewModelScope, on the main thread unless told otherwise, so that job ends when the view model
 * is cleared.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.async.help.coroutine.ScopedTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read through getApplication on each access, so the context is always the Application and
     * never an activity.
     */
    val context: Application get() = getApplication()

    /**
     * Runs block on the IO dispatcher in this view model's scope; the returned task takes the
     * success, error and finally handlers.
     */
    @JvmOverloads
    fun execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Any?
    ): ScopedTask {
        return ScopedTask(scope, context, CoroutineStart.DEFAULT, Dispatchers.Main, block)
    }

    fun launch(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(context, block = block)
    }
}
