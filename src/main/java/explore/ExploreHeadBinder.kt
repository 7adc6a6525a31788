/*
 * Builds the explore header's view binding by hand. It inflates the header layout against the
 * fragment's container without attaching it, then looks up the background image and three recycler
 * views by ID. If any of them is absent, it fails at once and names the missing resource.
 */
package explore

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ExploreHeadViewBinding

class ExploreHeadBinder(private val fragment: ExploreFragment2) : () -> ExploreHeadViewBinding {
    override fun invoke(): ExploreHeadViewBinding {
        // Passing the container with attachToRoot false gives the layout its parameters from the
        // container, while leaving it to the caller to decide where the view is added.
        val view = LayoutInflater.from(fragment.context)
            .inflate(R.layout.explore_head_view, fragment.binding.container, false)
        // This cast throws if the layout's root is not a LinearLayout.
        val root = view as LinearLayout

        val ivExploreBg = ViewBindings.findChildViewById(view, R.id.iv_explore_bg) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_explore_bg)}")

        val rvExploreBg = ViewBindings.findChildViewById(view, R.id.rv_explore_bg) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rv_explore_bg)}")

        val rvExploreBg1 = ViewBindings.findChildViewById(view, R.id.rv_explore_bg_1) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rv_explore_bg_1)}")

        val rvExploreBg2 = ViewBindings.findChildViewById(view, R.id.rv_explore_bg_2) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rv_explore_bg_2)}")

        return ExploreHeadViewBinding(
            root,
            root,
            ivExploreBg,
            rvExploreBg,
            rvExploreBg1,
            rvExploreBg2
        )
    }
}
