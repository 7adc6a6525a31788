/*
 * Gives a binding factory that ignores the parent it is passed and binds the fragment's existing
 * load-more view, so every call binds that same view.
 */
package app.data

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teltavik.bk.databinding.ViewLoadMoreBinding

internal class LoadMoreViewBinder(private val searchFragment: SearchFragment) : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding {
        return ViewLoadMoreBinding.bind(searchFragment.loadMoreView)
    }
}
