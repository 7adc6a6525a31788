/*
 * Binds the explore layout to a fragment's existing view, so it must run after that view exists.
 */
package explore

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.teltavik.bk.databinding.FragmentExploreBinding

class ExploreBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = FragmentExploreBinding.bind(fragment.requireView())
}
