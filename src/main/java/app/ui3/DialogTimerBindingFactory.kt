/*
 * Builds a DialogTimerBinding from a fragment's already inflated view. It looks up the timer list,
 * the confirm view and the divider in that order, and returns as soon as all three are found.
 */
package app.ui3

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogTimerBinding

/**
 * Binds the sleep timer dialog's existing view; the first missing view raises a
 * NullPointerException naming its id.
 */
class DialogTimerBindingFactory : (Fragment) -> DialogTimerBinding {
    override fun invoke(fragment: Fragment): DialogTimerBinding {
        // requireView throws when the fragment has no view.
        val root = fragment.requireView()
        // missingId is set before each lookup, so a failed lookup leaves its id behind for the
        // message.
        var missingId = R.id.timer_list
        val timerList = ViewBindings.findChildViewById<RecyclerView>(root, missingId)
        if (timerList != null) {
            missingId = R.id.confirmView
            val confirmView = ViewBindings.findChildViewById<TextView>(root, missingId)
            if (confirmView != null) {
                missingId = R.id.dividerView
                val dividerView = ViewBindings.findChildViewById<View>(root, missingId)
                if (dividerView != null) {
                    // The root has to be a ConstraintLayout; any other type throws
                    // ClassCastException.
                    return DialogTimerBinding(root as ConstraintLayout, timerList, confirmView, dividerView)
                }
            }
        }
        // For example, if the timer list is found but confirmView is not, the message names
        // R.id.confirmView.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
