package app.data

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.VMBaseFragment
import app.click.ClickDispatcher
import app.pager.SearchPresenter
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ActivityBookSearchBinding
import fragmentext.viewBinding
import o00o0o.oo0o.oo0.data.entities.SearchBook

/**
 * The book search. The query of the screen's "key" extra is searched at once (loadBookSource);
 * later the search box's query when the search button confirms it (ClickDispatcher kind 25), or no
 * query at all when the message is clicked (kind 6). Each page found is appended as it comes, with
 * the ad slot (placeholderBook) at pageLimit; scrolling to the end or clicking the footer asks for
 * the next page.
 */
class SearchFragment : VMBaseFragment<SearchState>(R.layout.activity_book_search) {

    val viewModel by viewModels<SearchState>()
    val binding: ActivityBookSearchBinding by viewBinding { view: View -> ActivityBookSearchBinding.bind(view) }
    val searchPresenter: SearchPresenter by lazy(SearchPresenterFactory(this))
    var adapter: SearchAdapter? = null
    val loadMoreView: View by lazy { layoutInflater.inflate(R.layout.view_load_more, binding.resultList, false) }
    val pageLimit = lazy(AdPositionProvider)
    var hasPlaceholder = false
    val placeholderBook = lazy { SearchBook() }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val searchAdapter = SearchAdapter(this)
        adapter = searchAdapter
        searchAdapter.addFooterView(LoadMoreViewBinder(this))
        binding.resultList.adapter = searchAdapter
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        loadMoreView.setOnClickListener { loadMore() }
        binding.searchFab.setOnClickListener(ClickDispatcher(searchPresenter, 25))
        binding.emptyText.setOnClickListener(ClickDispatcher(this, 6))
        val searchView = binding.titleBar.findViewById<SearchView>(R.id.searchView)!!
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = binding.searchFab.performClick()

            override fun onQueryTextChange(newText: String?): Boolean {
                QueryObserver(this@SearchFragment)(newText.orEmpty())
                return true
            }
        })
        // After a rotation the last page found before it is not listed again: the search starts over.
        val shown = viewModel.searchResults.value
        viewModel.searchResults.observe(viewLifecycleOwner) { if (it !== shown) SearchResultsObserver(this)(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            searchPresenter.loading = false
            searchPresenter.showMessage(it)
        }
        val intent = requireActivity().intent
        // A rebuilt screen searches the key last searched, which its search box shows again.
        val key = viewModel.key.ifEmpty { intent.getStringExtra("key").orEmpty() }
        searchView.setQuery(key, false)
        searchPresenter.refresh()
        searchPresenter.loading = true
        viewModel.key = key
        viewModel.launch { viewModel.loadBookSource(intent) }
    }

    /** Searches the presenter's query from the page after those listed. */
    fun performSearch() {
        searchPresenter.loading = true
        searchPresenter.showMessage(null)
        viewModel.key = searchPresenter.query
        viewModel.startSearch()
    }

    private fun loadMore() {
        if (!searchPresenter.isBusy && adapter?.items?.isNotEmpty() == true) {
            searchPresenter.loading = true
            viewModel.startSearch()
        }
    }
}
