/*
 * Runs the home screen. On its first resume it wires the search box, click targets,
 * pull-to-refresh and the list, then requests the home feed over OkHttp. The response goes to
 * HomeDataCallback along with the view model, and HomeDataObserver watches that view model's
 * listData. The header banner auto-scrolls only while the fragment is resumed and the list is not
 * being dragged.
 */
package app.ui.main.home

import app.actions.DispatchingCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.VMBaseFragment
import app.help.http.HttpClientFactory
import app.help.http.HttpClientHolder
import app.utils.setEdgeEffectColor
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentHomeBinding
import com.teltavik.bk.databinding.ItemHomeHeadviewBinding
import app.dialog.AppConstants
import o00o0o.oo0o.oo0.lib.theme.accentColor
import fragmentext.viewBinding
import okhttp3.Request
import reader.read

class HomeFragment : VMBaseFragment<HomeViewModel>(R.layout.fragment_home), HomeMarker {
    /**
     * Set once setup finishes, so later onResume calls skip straight to restarting the banner.
     */
    private var isViewInit = false
    private var onLoadMore = false
    var pendingRefresh = false
    private val viewModel by viewModels<HomeViewModel>()
    val binding: FragmentHomeBinding by viewBinding { fragment: HomeFragment ->
        FragmentHomeBindingFactory()(fragment) as FragmentHomeBinding
    }

    val newBooks: ArrayList<Any> by lazy { arrayListOf() }
    val adapter: HomeAdapter by lazy {
        HomeAdapter(this)
    }
    val searchView by lazy { binding.contactSectionView.findViewById<SearchView>(R.id.searchView)!! }
    /**
     * Left empty: all view setup runs on the first onResume instead.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onPause() {
        super.onPause()
        stopBanner()
    }

    override fun onResume() {
        super.onResume()
        if (!isViewInit) {
            binding.contactSectionView.findViewById<LinearLayout>(R.id.ll_search)!!.setOnClickListener(ClickListener(this,0))
            searchView.setSubmitButtonEnabled(true)
            searchView.queryHint = getString(R.string.search_hint)
            searchView.clearFocus()
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // A submitted query is opened with read, the same route openBook uses; returning
                // false lets SearchView carry on with its default handling.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    requireContext().read(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }

            })
            binding.textView.setOnClickListener(ClickListener(this,1))
            binding.swipeRefreshLayout.setOnRefreshListener(DispatchingCallback(this,25))
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Remembers the last seen first child; it stays null until a scroll happens while
                // at least one child is attached.
                var firstVisibleView: View? = null
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {

                        // Auto-looping pauses while the user drags the list and resumes once
                        // scrolling comes to rest.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            stopBanner()
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            startBanner()
                        }
                        else -> {
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (recyclerView.childCount > 0) {
                        firstVisibleView = recyclerView.getChildAt(0)
                    }
                    val firstVisibleItemPosition =
                        if (firstVisibleView == null) 0 else recyclerView.getChildLayoutPosition(
                            firstVisibleView!!
                        )
                    // Pull-to-refresh is allowed only when the first child is at position 0 and
                    // its top edge is not above the list; e.g. top = -12 disables it, top = 0
                    // enables it.
                    binding.swipeRefreshLayout.isEnabled =
                        firstVisibleItemPosition == 0 && firstVisibleView!!.top >= 0
                }
            })
            binding.recyclerView.setEdgeEffectColor(accentColor)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            // listData is the hand-off point, because the callback created in reload() is given
            // this same view model.
            viewModel.listData.observe(this, HomeDataObserver(this)::invoke)
            reload()
            isViewInit = true
        }

        // Runs on every resume, pairing with the stopBanner call in onPause.
        startBanner()

    }
    fun reload() {
        // Shows the refresh spinner at once; nothing in this method clears it.
        binding.swipeRefreshLayout.isRefreshing = true
        val homeViewModel = viewModel
        // touches the shared HTTP helper so that it is initialised
        HttpClientHolder.instance
        val request = Request.Builder().url(AppConstants.HOME_URL).build()
        // FirebasePerfOkHttpClient.enqueue records the call for Firebase Performance Monitoring
        // and runs it asynchronously. reload therefore returns at once, and HomeDataCallback is
        // invoked on an OkHttp worker thread.
        FirebasePerfOkHttpClient.enqueue(HttpClientFactory.okHttpClient().newCall(request), HomeDataCallback(homeViewModel))


    }


/**
 * HomeMarker action: opens the named book through the same read extension the search box uses.
 */
override fun openBook(name: String) {
    requireContext().read(name)
}

/**
 * 停止Banner滚动
 */
private fun stopBanner() {
        // With no banner pages there is nothing to stop, so the method returns before touching the
        // banner.
        if (headerBinding.banner.realCount < 1)
            return
        headerBinding.banner.stop()
        headerBinding.banner.isAutoLoop(false)
        // Re-selecting the current page without animation leaves the banner settled on that page
        // while stopped.
        headerBinding.banner.setCurrentItem(headerBinding.banner.currentItem, false)
        }

/**
 * 开始Banner滚动
 */
private fun startBanner() {
        // Empty banners stay idle; once pages exist, looping is switched on before start().
        if (headerBinding.banner.realCount < 1)
        return
        headerBinding.banner.isAutoLoop(true)
        headerBinding.banner.start()
        }


/**
 * Inflated lazily (HeadViewBindingFactory) with the swipe layout as parent for layout params only;
 * attachToRoot is false.
 */
val headerBinding: ItemHomeHeadviewBinding by lazy(HeadViewBindingFactory(this))
}
