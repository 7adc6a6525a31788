/*
 * Click callback that opens the captured search result through HostActivity.openSearchResult.
 */
package app.book2

import o00o0o.oo0o.oo0.data.entities.SearchBook

class SearchResultClickAction(
    private val host: HostActivity,
    private val searchResult: SearchBook
) : () -> Unit {

    override fun invoke() {
        HostActivity.openSearchResult(host, searchResult)
    }
}
