/*
 * Builds a DialogAdFreeBinding from a fragment's already inflated view. It looks up the level
 * view, time text, OK button and cancel button in that order, and stops at the first that is
 * absent.
 */
package app.ui.widget.dialog

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ui.dragprogress.ProgressState
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogAdFreeBinding

/**
 * Binds the ad-free dialog's views (layout dialog_ad_free) from the fragment's view.
 */
class DialogAdFreeBindingFactory : (Fragment) -> DialogAdFreeBinding {
    override fun invoke(fragment: Fragment): DialogAdFreeBinding {
        // requireView throws when the fragment has no view, so this works only between view
        // creation and destruction.
        val view = fragment.requireView()
        // id always holds the view being looked up, so a failed lookup leaves its id here for the
        // exception message.
        var id = R.id.levelView
        val levelView = ViewBindings.findChildViewById<ProgressState>(view, id)
        if (levelView != null) {
            id = R.id.tvTime
            val tvTime = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvTime != null) {
                id = R.id.tvOk
                val tvOk = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvOk != null) {
                    id = R.id.tvCancel
                    val tvCancel = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvCancel != null) {
                        // The root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        return DialogAdFreeBinding(view as ConstraintLayout, levelView, tvTime, tvOk, tvCancel)
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if levelView is found but tvTime
        // is not, id is R.id.tvTime and the message names that resource.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
