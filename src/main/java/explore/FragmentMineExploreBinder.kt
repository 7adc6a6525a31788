/*
 * Builds a FragmentMineExploreBinding from the fragment's existing view by looking up six child
 * views by ID in a fixed order. The first lookup that returns null ends the chain, and the ID held
 * at that moment names the missing view in the thrown NullPointerException. requireView throws
 * when the fragment has no view, so this can only run after the view has been created.
 */
package explore

import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.ContactSectionView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentMineExploreBinding

class FragmentMineExploreBinder : (Fragment) -> FragmentMineExploreBinding {
    override fun invoke(fragment: Fragment): FragmentMineExploreBinding {
        val root = fragment.requireView()
        // i always holds the ID of the current lookup, so after a failed lookup it is the ID that
        // gets reported.
        var i = R.id.fab
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(root, i)
        if (fab != null) {
            i = R.id.iv_progress_bar
            val ivProgressBar = ViewBindings.findChildViewById<ProgressBar>(root, i)
            if (ivProgressBar != null) {
                i = R.id.refresh_layout
                val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, i)
                if (refreshLayout != null) {
                    i = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, i)
                    if (recyclerView != null) {
                        i = R.id.title_bar
                        val titleBar = ViewBindings.findChildViewById<ContactSectionView>(root, i)
                        if (titleBar != null) {
                            i = R.id.tv_empty_msg
                            val tvEmptyMsg = ViewBindings.findChildViewById<TextView>(root, i)
                            if (tvEmptyMsg != null) {
                                // The arguments follow the binding's constructor order rather than
                                // the lookup order, so ivProgressBar comes last, and the cast
                                // throws unless the root is a ConstraintLayout.
                                return FragmentMineExploreBinding(
                                    root as ConstraintLayout,
                                    fab,
                                    refreshLayout,
                                    recyclerView,
                                    titleBar,
                                    tvEmptyMsg,
                                    ivProgressBar
                                )
                            }
                        }
                    }
                }
            }
        }
        // For example, if fab is found but iv_progress_bar is missing, i stays at
        // R.id.iv_progress_bar and its full resource name goes into the message.
        val missingId = root.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
