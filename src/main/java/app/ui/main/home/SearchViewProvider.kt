package app.ui.main.home

import android.view.View
import androidx.appcompat.widget.SearchView
import com.teltavik.bk.R

internal class SearchViewProvider(val fragment: HomeFragment) : () -> SearchView? {

    override fun invoke(): SearchView? {
        // Returns null when the title bar has no view with this id.
        val text = fragment.binding.contactSectionView.findViewById<View>(R.id.search_src_text)
        var parent = text?.parent
        while (parent != null && parent !is SearchView) parent = parent.parent
        return parent as? SearchView
    }
}
