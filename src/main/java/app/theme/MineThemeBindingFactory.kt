/*
 * Inflates the mine-theme screen's view binding with the activity's inflater when invoked. It
 * makes the root the activity's content view only when setContentView is true.
 */
package app.theme

import androidx.core.app.ComponentActivity
import com.teltavik.bk.databinding.ActivityMineThemeBinding

class MineThemeBindingFactory(
        private val activity: ComponentActivity,
        private val setContentView: Boolean
) : Function0<ActivityMineThemeBinding> {

    override fun invoke(): ActivityMineThemeBinding {
        return ActivityMineThemeBinding.inflate(activity.layoutInflater).apply {
            if (setContentView) {
                activity.setContentView(root)
            }
        }
    }
}
