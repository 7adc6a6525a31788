/*
 * Binds the fragment's current root view as DialogRecyclerViewBinding; callers receive a plain
 * ViewBinding and must cast it to reach its views.
 */
package app.ui.widget.dialog

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.teltavik.bk.databinding.DialogRecyclerViewBinding

class RecyclerViewBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = DialogRecyclerViewBinding.bind(fragment.requireView())
}
