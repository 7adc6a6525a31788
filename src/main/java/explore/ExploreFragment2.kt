/*
 * Runs an explore screen: a header with three horizontal category rows above a book list that
 * pages with load-more. A full load cancels any running job, clears shown books, cached data and
 * ads, and asks the view model for kinds. The category map then fills the middle row and, from its
 * selected key, the row whose adapter is firstAdapter. Its selected entry's url is loaded, and the
 * books that arrive are shown by SearchResultsHandler, or held until the next resume while the
 * fragment is paused. All wiring happens in onResume, guarded by the initialized flag, and a
 * source-removal event reloads now or on the next resume.
 */
package explore

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdShowGate
import analytics.AnalyticsLogger as Analytics
import app.pager.ListDividerDecoration
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ExploreHeadViewBinding
import com.teltavik.bk.databinding.FragmentMineExploreBinding
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.base.VMBaseFragment
import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind
import app.help.config.AppConfig
import app.help.config.ReadBookConfig
import o00o0o.oo0o.oo0.data.entities.SearchBook
import o00o0o.oo0o.oo0.lib.theme.primaryColor
import app.ui.widget.dialog.LoadingDialog
import app.utils.AppLog
import app.utils.gone
import app.utils.observeEvent
import app.utils.setEdgeEffectColor
import fragmentext.viewBinding
import app.utils.visible

/**
 * 发现
 */
class ExploreFragment2 : VMBaseFragment<ExploreViewModel>(R.layout.fragment_mine_explore),
    ExploreMenuCallback, Marker {

    /**viewModel*/
    val viewModel: ExploreViewModel by viewModels()

    /**视图*/
    val binding by viewBinding(FragmentMineExploreBinder())

    /**
     * Rebuilt from scratch on each exploreGroups emission and read only by updateGroupMenu, which
     * sorts it, so the set's insertion order never reaches the menu.
     */
    private val groupNames = linkedSetOf<String>()

    private val allGroupLabel by lazy { getString(R.string.all) }

    internal val defaultSpacing = AdShowGate.exploreAdDataCount

    private val categoryAdapter by lazy(ExploreViewModelFactory)

    private val firstAdapter by lazy(ExploreRepositoryFactory)

    private val secondAdapter by lazy(ExploreViewModelFactory)

    /**具体数据列表*/
    internal val exploreAdapter by lazy {
        // Needs requireContext, so the first access must come after the fragment is attached; in
        // the code here that first access is in onResume.
        ExploreAdController(
            context = requireContext(),
            lifecycle = lifecycle
        )
    }

    /**loading*/
    private var progressDialog: LoadingDialog? = null

    internal var titleView: TextView? = null
    /**
     * Set true at the end of onResume and false in onPause; it decides whether arriving books are
     * shown at once and whether a source removal reloads at once.
     */
    private var isResumed = false
    /**
     * Set by the remove_source event while paused and cleared in onResume, where it triggers one
     * full reload.
     */
    private var needsRefresh = false
    private var initialized = false
    /**
     * Holds the running load so a new loadExploreData can cancel it and only one load runs at a
     * time.
     */
    private var loadJob: Job? = null
    private var resultItems: ArrayList<Any>? = null
    /**
     * A mutable copy of the latest categoryMap, mapping each middle-row key to the kinds shown in
     * the row bound to firstAdapter.
     */
    private var resultMap: MutableMap<Any, Collection<Any>>? = null
    private var filterDialog: BookSourceDialog? = null
    private var pendingItems: List<SearchBook>? = null
    /**
     * Stays null until onCreateMenu runs; until then updateGroupMenu does nothing.
     */
    private var exploreSubMenu: SubMenu? = null
    /**
     * Running sum of vertical scroll deltas, kept by ExploreScrollListener. It is reset to 0 when
     * the list is back at its top, and the up button shows once it passes 1000.
     */
    internal var scrollOffset = 0

    /**头部*/
    private val headBinding by lazy(ExploreHeadBinder(this))

    /**缓存*/
    private val cacheMap by lazy {
        // Emptied by clearExploreData on every full reload.
        ConcurrentHashMap<Any, Any>()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreateMenu(menu: Menu) {
        menuInflater.inflate(R.menu.explore, menu)
        // Null when the menu has no such item or the item has no submenu, which leaves the group
        // list unbuilt.
        exploreSubMenu = menu.findItem(R.id.menu_group)?.subMenu
        updateGroupMenu()
    }

    override fun onMenuItemSelected(item: MenuItem) {
        // Only entries built by updateGroupMenu carry this group id. Picking "Fantasy" loads with
        // the keyword "group:Fantasy" and searchGroup true, so no refresh spinner is shown.
        if (item.groupId == R.id.menu_group_text) {
            loadExploreData("group:${item.title}", true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A showing picker is closed and its reference dropped, so the next title or filter tap
        // builds a new one.
        if (filterDialog?.isShowing == true) {
            filterDialog?.dismiss()
            filterDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The wiring runs on the first resume and again whenever the title view has no text;
        // otherwise a resume only delivers pending books and a deferred reload.
        if (!initialized || titleView?.text.isNullOrEmpty()) {
            setSupportToolbar(binding.titleBar.toolbar)
            binding.btnUp.setColorFilter(ReadBookConfig.durConfig.curTextColor())
            titleView = binding.titleBar.findViewById(R.id.title_bar_title)
            val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_drop_down, null)
            icon?.let {
                // The title is padded on the left by the drop-down icon's width.
                titleView?.setPadding(it.intrinsicWidth, 0, 0, 0)
            }
            titleView?.setOnClickListener {
                filterDialog = sourceDialog().also { it.show() }
            }
            // One decoration object serves all three header rows: a 20-pixel divider between items
            // and none after the last.
            val itemDecoration = ListDividerDecoration(context).apply {
                drawLast = false
                divider = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider))
                dividerSize = 20
            }
            headBinding.rvFirstCategory.run {
                setEdgeEffectColor(primaryColor)
                layoutManager = LinearLayoutManager(
                    this@ExploreFragment2.context, LinearLayoutManager.HORIZONTAL, false
                )
                // This guard keeps the shared divider from stacking up when the wiring block runs
                // again on the same views.
                if (itemDecorationCount == 0) {
                    addItemDecoration(itemDecoration)
                }
                adapter = categoryAdapter
            }
            headBinding.rvSecondaryCategory.run {
                setEdgeEffectColor(primaryColor)
                layoutManager = LinearLayoutManager(
                    this@ExploreFragment2.context, LinearLayoutManager.HORIZONTAL, false
                )
                if (itemDecorationCount == 0) {
                    addItemDecoration(itemDecoration)
                }
                adapter = secondAdapter
            }
            headBinding.rvThirdCategory.run {
                setEdgeEffectColor(primaryColor)
                layoutManager = LinearLayoutManager(
                    this@ExploreFragment2.context, LinearLayoutManager.HORIZONTAL, false
                )
                if (itemDecorationCount == 0) {
                    addItemDecoration(itemDecoration)
                }
                adapter = firstAdapter
            }
            binding.rvResultCategory.run {
                setEdgeEffectColor(primaryColor)
                layoutManager = LinearLayoutManager(this@ExploreFragment2.context)
            }
            headBinding.ivFilter.setOnClickListener {
                filterDialog = sourceDialog().also { it.show() }
            }
            // While the fragment is not resumed, the books are kept in pendingItems and appended
            // to the list on the next resume.
            viewModel.exploreBooks.observe(this) { books ->
                binding.ivProgressBar.gone()
                if (isResumed) {
                    binding.rvResultCategory.visible()
                    SearchResultsHandler(this)(books)
                } else {
                    // 不在前台时先保留，等待下次展示
                    pendingItems = books
                }
            }
            // Keys of the map fill the second row; the chosen key stays chosen when the new keys
            // hold it, else the first key is. refreshAdapterData then fills the first row from
            // the selected key, and updateSelectedCategory loads that entry's url.
            viewModel.categoryMap.observe(this) { result ->
                resultMap = result.toMutableMap()
                // Example: the old keys are [A, B, C] with B chosen and the new keys are [B, D],
                // so indexOf gives 0 and B stays chosen. With new keys [D, E], indexOf gives -1,
                // which is raised to 0.
                secondAdapter.selectedPosition = result.keys
                    .indexOf(secondAdapter.data.getOrNull(secondAdapter.selectedPosition)).coerceAtLeast(0)
                secondAdapter.setList(result.keys)
                refreshAdapterData()
                updateSelectedCategory()
            }
            categoryAdapter.setOnItemClickListener { _, _, position ->
                categoryAdapter.selectedPosition = position
                // Only the highlight moves here; a tap in this row starts no load.
                categoryAdapter.notifyDataSetChanged()
            }
            secondAdapter.setOnItemClickListener { _, _, position ->
                if (secondAdapter.selectedPosition != position) {
                    secondAdapter.selectedPosition = position
                    secondAdapter.notifyDataSetChanged()
                    refreshAdapterData()
                    updateSelectedCategory()
                }
            }
            firstAdapter.setOnItemClickListener { _, _, position ->
                if (firstAdapter.selectedPosition != position) {
                    firstAdapter.selectedPosition = position
                    firstAdapter.notifyDataSetChanged()
                    // Fetches the tapped kind's url; this tap does not reset the middle row.
                    loadCategory(position)
                }
            }
            exploreAdapter.setOnItemClickListener { _, _, position ->
                val item = exploreAdapter.data.getOrNull(position) as? SearchBook
                    ?: return@setOnItemClickListener
                // Opens the book menu screen, passing the tapped book's fields as named extras;
                // taps on non-book rows such as ads return early.
                requireActivity().startAct<BookMenuActivity>(
                    "name" to item.name,
                    "author" to item.author,
                    "bookUrl" to item.bookUrl,
                    "sourceOrigin" to item.origin,
                    "coverUrl" to item.coverUrl,
                    "intro" to item.intro,
                    "kind" to item.kind
                )
            }
            // Pull-to-refresh calls loadExploreData(null, false). That cancels any running load,
            // clears cached data and resets the page to 1. Load-more loads the chosen kind's next
            // page.
            exploreAdapter.loadMoreModule.setOnLoadMoreListener {
                (firstAdapter.data.getOrNull(firstAdapter.selectedPosition) as? ExploreKind)?.url
                    ?.let { viewModel.loadExplore(it) } ?: exploreAdapter.loadMoreModule.loadMoreEnd()
            }
            // Auto load-more asks for the next page near the list's end, but not when the first
            // page does not fill the screen.
            exploreAdapter.loadMoreModule.isAutoLoadMore = true
            exploreAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            // The header view is attached once; a second pass of the wiring block reuses it.
            if (!exploreAdapter.hasHeaderLayout()) {
                exploreAdapter.addHeaderView(headBinding.exploreHeadLayout)
            }
            binding.swipeRefresh.setOnRefreshListener { loadExploreData(null, false) }
            // Tapping the empty message retries: the first row is refilled from the current map
            // and its first kind is loaded.
            binding.tvEmptyMsg.setOnClickListener {
                hideEmptyMessage()
                refreshAdapterData()
                updateSelectedCategory()
            }
            binding.rvResultCategory.addOnScrollListener(ExploreScrollListener(this))
            binding.btnUp.setOnClickListener {
                binding.rvResultCategory.scrollToPosition(0)
            }
            launch {
                // Each emission replaces the whole group set and rebuilds the menu.
                viewModel.exploreGroups.collect { groups ->
                    groupNames.clear()
                    groupNames.addAll(groups)
                    updateGroupMenu()
                }
            }
            // The first full load runs with no keyword and not as a group search.
            loadExploreData(null, false)
            Analytics.logEvent(
                "explore_default_name",
                AppConfig.exploreDefaultName
            )
            initialized = true
        }
        // Books that arrived while paused are handed over once, then dropped.
        pendingItems?.let { books ->
            pendingItems = null
            binding.rvResultCategory.visible()
            SearchResultsHandler(this)(books)
        }
        isResumed = true
        if (needsRefresh) {
            needsRefresh = false
            loadExploreData(null, false)
        }
    }

    fun updateGroupMenu() = exploreSubMenu?.let { group ->
        group.removeGroup(R.id.menu_group_text)
        // Sorted with String.compareTo, which is case-sensitive. The "all" label is added only
        // before the first group, so an empty set leaves the submenu empty. Every entry uses order
        // 0 and keeps the order it was added in.
        groupNames.sortedWith { o1, o2 -> o1.compareTo(o2) }
            .forEachIndexed { index, groupName ->
                // 第一项前先加入“全部”
                if (index == 0) {
                    group.add(R.id.menu_group_text, 0, Menu.NONE, allGroupLabel)
                }
                group.add(R.id.menu_group_text, 0, Menu.NONE, groupName)
            }
    }

    fun loadExploreData(keyword: String?, searchGroup: Boolean) {
        // A group search leaves the list in view and shows no spinner. A plain load hides the list
        // and empty message and shows the progress bar until books or an empty result arrive.
        binding.swipeRefresh.isRefreshing = !searchGroup
        if (binding.swipeRefresh.isRefreshing) {
            binding.rvResultCategory.gone()
            binding.tvEmptyMsg.gone()
            binding.ivProgressBar.visible()
        }
        loadJob?.cancel()
        loadJob = launch {
            // Clearing happens inside the job, so a cancelled load can still be followed by a
            // fresh clear from the next one.
            clearExploreData()
            viewModel.loadExploreKinds(keyword, searchGroup)
            binding.swipeRefresh.isRefreshing = false
        }
    }

    fun refreshAdapterData() {
        // Selection resets to the first entry on every refresh. With no map, the first row falls
        // back to resultItems. With a map, the first row takes the kinds of the key chosen in the
        // second row.
        firstAdapter.selectedPosition = 0
        binding.ivProgressBar.visible()
        // The progress bar shown here is hidden by the book observer or by
        // updateSelectedCategory's empty branch.
        if (resultMap.isNullOrEmpty()) {
            firstAdapter.setList(resultItems)
        } else {
            firstAdapter.setList(resultMap!![secondAdapter.data[secondAdapter.selectedPosition]])
        }
    }

    fun loadCategory(position: Int) {
        binding.ivProgressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // Failures while reading the url are only logged. A position with no ExploreKind gives
            // null, and nothing is loaded.
            runCatching {
                (firstAdapter.data.getOrNull(position) as? ExploreKind)?.url
            }.onSuccess { url ->
                if (url != null) {
                    clearExploreItems()
                    viewModel.loadExplore(url)
                }
            }.onFailure {
                AppLog.d("novel_", "${it.localizedMessage}")
            }
        }
    }

    fun clearExploreItems() {
        // The notify call is skipped when the list is already empty. Switching load-more off and
        // on sets an ended footer back to Complete, so the next list pages again.
        if (exploreAdapter.data.size > 0) {
            // Runs only when books are shown, before they are removed.
            exploreAdapter.loadMoreModule.run { isEnableLoadMore = false; isEnableLoadMore = true }
            exploreAdapter.data.clear()
            exploreAdapter.notifyDataSetChanged()
            AppLog.d("novel_", "notifyDataSetChanged()")
        }
    }

    fun clearExploreData() {
        // The shown results go too, so a reload starts from an empty list.
        clearExploreItems()
        cacheMap.clear()
        resultMap?.clear()
        resultItems?.clear()
        val adapter = exploreAdapter
        // Each ad holder's native ad is destroyed before the list of holders is emptied.
        if (adapter.adList.size > 0) {
            for (holder in adapter.adList) {
                holder.nativeAd?.destroy()
            }
            adapter.adList.clear()
        }
        // The page counter goes back to 1.
        viewModel.page = 1
    }

    fun updateSelectedCategory() {
        if (firstAdapter.data.size > 0) {
            // refreshAdapterData has just set the selection to 0, so this usually loads the row's
            // first kind.
            val exploreKind = firstAdapter.data[firstAdapter.selectedPosition] as ExploreKind
            exploreKind.url?.let { url ->
                AppLog.d("novel_", "当前数据url: $url")
                // As in loadCategory, the shown books of the previous kind go first.
                clearExploreItems()
                viewModel.loadExplore(url)
            }
            if (firstAdapter.data.size > 0) {
                val currentPosition =
                    (headBinding.rvThirdCategory.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val currentHorizontalOffset =
                    headBinding.rvThirdCategory.computeHorizontalScrollOffset()
                // The kinds row scrolls only when it is not already at its start. If it shows item
                // 5 with item 0 chosen, it jumps back to 0; at offset 0 with item 0 first, it
                // stays put.
                if (!(currentHorizontalOffset == 0 && currentPosition == 0)) {
                    headBinding.rvThirdCategory.scrollToPosition(firstAdapter.selectedPosition)
                }
            }
        } else {
            // No kinds means nothing will load, so the spinner is swapped for the tappable empty
            // message.
            binding.ivProgressBar.gone()
            binding.tvEmptyMsg.visible()
        }
    }

    /** The source picker, listing the explore sources with the shown one chosen. */
    private fun sourceDialog() = BookSourceDialog(requireContext()).apply {
        sources = viewModel.sourceList
        // The picker's keyword is the current source's name, or empty when no source is set.
        keyword = viewModel.bookSource?.bookSourceName ?: ""
        // A current source missing from the list gives -1, which is raised to 0 so the first entry
        // is chosen.
        selectedIndex = viewModel.sourceList.indexOf(viewModel.bookSource).coerceAtLeast(0)
        // The picker reports back to this fragment.
        helper = this@ExploreFragment2
    }

    fun hideEmptyMessage() {
        binding.tvEmptyMsg.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // From here until the next resume, arriving books go to pendingItems.
        isResumed = false
    }

    override fun observeRemoveSource() {
        binding.run {
            // A remove_source event reloads at once when resumed, or sets needsRefresh so onResume
            // reloads later.
            observeEvent<String>("remove_source") {
                if (isResumed) {
                    loadExploreData(null, false)
                } else {
                    needsRefresh = true
                }
            }
        }
    }

}
