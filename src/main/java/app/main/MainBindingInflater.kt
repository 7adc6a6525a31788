/*
 * Inflates the main activity's binding with the activity's layout inflater and returns it; when
 * shouldSetContentView is true, it first makes the binding's root the activity's content view.
 */
package app.main

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.teltavik.bk.databinding.ActivityMainBinding

class MainBindingInflater(
    private val activity: ComponentActivity,
    private val shouldSetContentView: Boolean
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = ActivityMainBinding.inflate(activity.layoutInflater)
        return if (shouldSetContentView) {
            activity.setContentView(inflater.root)
            inflater
        } else {
            inflater
        }
    }
}
