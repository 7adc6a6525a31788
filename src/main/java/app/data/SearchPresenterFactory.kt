/*
 * Builds a SearchPresenter for the fragment, with null as its second argument.
 */
package app.data

import app.pager.SearchPresenter

class SearchPresenterFactory(private val fragment: SearchFragment) : () -> SearchPresenter {
    override fun invoke() = SearchPresenter(fragment, null)
}
