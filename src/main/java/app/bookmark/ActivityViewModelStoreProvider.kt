/*
 * Supplies the activity's ViewModelStore lazily, reading it only when the provider is invoked.
 */
package app.bookmark

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
