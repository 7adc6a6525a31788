/*
 * Looks up searchView inside the fragment's contactSectionView on each call, and returns null when
 * it is absent.
 */
package app.ui.main.home

import androidx.appcompat.widget.SearchView
import com.teltavik.bk.R

internal class SearchViewProvider(val fragment: HomeFragment) : () -> SearchView? {

    override fun invoke(): SearchView? {
        return fragment.binding.contactSectionView.findViewById(R.id.searchView)
    }
}
