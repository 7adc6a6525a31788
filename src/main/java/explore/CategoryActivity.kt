/*
 * Lists explore sources vertically and searches again whenever the search text changes. Each
 * search stores the key in searchKey, cancels the running collectExploreSearch job and launches a
 * new one, so only the latest key is collected. The first search runs with a null key.
 */
package explore

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.theme.viewBinding
import com.teltavik.bk.databinding.ActivityExploreBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The category list ("more categories" on the home tab): the explore sources, narrowed by the
 * text of the search box (collectExploreSearch).
 */
class CategoryActivity : BaseActivity<ActivityExploreBinding>() {

    override val binding by viewBinding(ActivityExploreBinding::inflate)

    val searchView: SearchView get() = binding.searchView

    /**
     * Lazy, so the adapter is created when the list first asks for it.
     */
    val adapterLazy = lazy { ExploreSourceAdapter() }

    var searchKey: String? = null

    private var searchJob: Job? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapterLazy.value
        // Submit returns false and leaves the default handling to the SearchView; only text
        // changes start a search.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return false
            }
        })
        // Starts collecting before any text is typed, with a null key.
        search(null)
    }

    private fun search(key: String?) {
        searchKey = key
        // Cancelling first keeps one collection at a time: typing "ab" starts a job for "a", which
        // is cancelled when "ab" arrives.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch { collectExploreSearch(key) }
    }
}
