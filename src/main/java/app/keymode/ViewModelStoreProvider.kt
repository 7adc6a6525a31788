/*
 * Wraps the activity's ViewModel store in a lambda that reads it each time it is called.
 */
package app.keymode

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun ComponentActivity.viewModelStoreProvider(): Function0<ViewModelStore> = { viewModelStore }
