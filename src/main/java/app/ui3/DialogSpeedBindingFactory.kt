/*
 * Builds a DialogSpeedBinding from a fragment's already inflated view by finding four child views
 * by ID and passing them, with the root, to the binding's constructor. The lookups are nested in
 * the order timer list, title, confirm, divider. The first ID that is missing stops the build with
 * a NullPointerException naming that resource.
 */
package app.ui3

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogSpeedBinding

class DialogSpeedBindingFactory : (Fragment) -> DialogSpeedBinding {
    override fun invoke(fragment: Fragment): DialogSpeedBinding {
        // requireView throws if the fragment has no view yet, so this may only run after its view
        // is created.
        val root = fragment.requireView()
        val timerListView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.timer_list)
        if (timerListView != null) {
            val titleView = ViewBindings.findChildViewById<TextView>(root, R.id.titleView)
            if (titleView != null) {
                val confirmView = ViewBindings.findChildViewById<TextView>(root, R.id.confirmView)
                if (confirmView != null) {
                    val dividerView = ViewBindings.findChildViewById<View>(root, R.id.dividerView)
                    if (dividerView != null) {
                        // This cast fails if the layout's root is not a ConstraintLayout.
                        return DialogSpeedBinding(
                            root as ConstraintLayout,
                            timerListView,
                            titleView,
                            confirmView,
                            dividerView
                        )
                    }
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dividerView))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.confirmView))
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.titleView))
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.timer_list))
    }
}
