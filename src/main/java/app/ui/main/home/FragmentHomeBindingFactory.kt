/*
 * Builds a FragmentHomeBinding from a fragment's already created view by looking up four required
 * child views in turn, each lookup nested inside the previous one's success. The variable id
 * always holds the ID currently being searched, so when any lookup returns null the code falls
 * through and reports that view's resource name.
 */
package app.ui.main.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentHomeBinding
import android.widget.TextView
import app.ui.ContactSectionView

class FragmentHomeBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(f: Fragment): ViewBinding {
        // requireView throws if the fragment has no view yet, so this must run after the view is
        // created.
        val rootView = f.requireView()
        var id = R.id.refreshLayout
        val swipeLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout) as SwipeRefreshLayout?
        if (swipeLayout != null) {
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.contactSection
                val contactSection = ViewBindings.findChildViewById(rootView, R.id.contactSection) as ContactSectionView?
                if (contactSection != null) {
                    id = R.id.error_text
                    val errorText = ViewBindings.findChildViewById(rootView, R.id.error_text) as TextView?
                    if (errorText != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with a ClassCastException.
                        return FragmentHomeBinding(rootView as ConstraintLayout, swipeLayout, recyclerView, contactSection, errorText
                        )
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, if refreshLayout is found but
        // recyclerView is not, id is still R.id.recyclerView and that name is reported.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
