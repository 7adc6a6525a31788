package app.book2

import search.SearchBook

/**
 * Click callback bound to one search result; every click opens that same result.
 */
class SearchResultClickAction(
    private val host: HostActivity,
    private val searchResult: SearchBook
) : () -> Unit {

    override fun invoke() {
        HostActivity.openSearchResult(host, searchResult)
    }
}
