/*
 * Returns the activity's view model store on each call, reading it from the activity only when
 * invoked.
 */
package app.novel.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity-owned view model store.
 */
class ActivityViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
