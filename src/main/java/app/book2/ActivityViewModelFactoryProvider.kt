/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity again on
 * each invocation.
 */
package app.book2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 Activity 默认的 ViewModelProvider.Factory
 */
class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
