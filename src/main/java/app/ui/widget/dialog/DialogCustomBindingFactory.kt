/*
 * Builds a DialogCustomBinding from a fragment's existing root view by looking up six child views
 * in a fixed order and passing them to the binding's constructor. requireView throws if the
 * fragment has no view yet, and the root is cast to LinearLayout. The first lookup that returns
 * null ends the chain, and the error thrown after it names that view's resource.
 */
package app.ui.widget.dialog

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.teltavik.bk.databinding.DialogCustomBinding
import app.checkbox.CheckBoxView

class DialogCustomBindingFactory : (Fragment) -> DialogCustomBinding {
    override fun invoke(fragment: Fragment): DialogCustomBinding {
        val view = fragment.requireView()
        // id always holds the lookup in progress, so when a check fails the error still names the
        // view that was missing.
        var id = 2131296409
        val firstText = ViewBindings.findChildViewById<TextView>(view, 2131296409)
        if (firstText != null) {
            id = 2131296410
            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131296410)
            if (secondText != null) {
                id = 2131296458
                val checkBox = ViewBindings.findChildViewById<CheckBoxView>(view, 2131296458)
                if (checkBox != null) {
                    id = 2131297484
                    val thirdText = ViewBindings.findChildViewById<TextView>(view, 2131297484)
                    if (thirdText != null) {
                        id = 2131297488
                        val fourthText = ViewBindings.findChildViewById<TextView>(view, 2131297488)
                        if (fourthText != null) {
                            id = 2131297603
                            val fifthText = ViewBindings.findChildViewById<TextView>(view, 2131297603)
                            if (fifthText != null) {
                                // Argument order must follow the binding constructor; swapping two
                                // TextViews would still compile but would bind the wrong views.
                                return DialogCustomBinding(
                                    view as LinearLayout,
                                    firstText,
                                    secondText,
                                    checkBox,
                                    thirdText,
                                    fourthText,
                                    fifthText
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
