/*
 * Builds the home list's header binding by inflating item_home_headview and binding its banner
 * child; HomeDataObserver later adds this header to the adapter.
 */
package app.ui.main.home

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ItemHomeHeadviewBinding
import com.youth.banner.Banner

internal class HeadViewBindingFactory(val fragment: HomeFragment) : () -> ItemHomeHeadviewBinding {

    override fun invoke(): ItemHomeHeadviewBinding {
        val inflater = LayoutInflater.from(fragment.context)

        val parent = fragment.binding.swipeRefreshLayout
        // Passing swipeRefreshLayout with attachToRoot false gives the root layout params from
        // that parent without attaching it.
        val root = inflater.inflate(R.layout.item_home_headview, parent, false)

        val id = R.id.banner
        // A layout without the banner id fails at once, and the exception names the missing
        // resource.
        val banner = ViewBindings.findChildViewById<Banner<*, *>>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")

        // The root must be a LinearLayout for this cast, and the same root view is passed again as
        // the last field.
        return ItemHomeHeadviewBinding(root as LinearLayout, banner, root)
    }
}
