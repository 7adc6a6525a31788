/*
 * Callback that forwards each new query string to the fragment's search presenter.
 */
package app.data

class QueryObserver(private val fragment: SearchFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.searchPresenter.updateQuery(query)
    }
}
