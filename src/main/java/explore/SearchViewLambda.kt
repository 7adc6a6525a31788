/*
 * Looks up the SearchView inside the fragment's title bar on each call, so the fragment's binding
 * must already exist.
 */
package explore

import androidx.appcompat.widget.SearchView

class SearchViewLambda(private val fragment: ExploreFragment) : Function0<SearchView> {
    override fun invoke(): SearchView {
        return fragment.binding.titleBar.findViewById<SearchView>(2131297269)
    }
}
