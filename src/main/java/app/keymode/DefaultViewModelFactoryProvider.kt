/*
 * Wraps the activity's default ViewModel factory in a lambda that reads it each time it is called.
 */
package app.keymode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private fun ComponentActivity.defaultViewModelProviderFactoryProvider(): Function0<ViewModelProvider.Factory> = { defaultViewModelProviderFactory }
