/*
 * Binds the ranking section of the home list: three tabs choose among recommended, popular and
 * new-book lists shown in a two-column grid, and a fourth view opens the category screen. convert
 * caches the tab views, fills each list once from the RankList data and shows the list for
 * currentTab; onClick updates currentTab, clears the other tabs' backgrounds and swaps the adapter
 * data. The preference flag "moreCategs" stays true until the category view is first clicked and
 * controls a "new" icon on that view. The selected tab carries defaultBackground, so a click on it
 * again does nothing.
 */
package app.ui.main.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import o00o0o.oo0o.oo0.data.entities.HomeListData
import app.utils.PrefsUtils
import app.util.BaseItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ItemPopularNovelBinding
import app.installations.DensityUtils
import explore.CategoryActivity
import app.util.context.ViewHelper

class RankSectionHolder(
    val homeAdapter: HomeAdapter
) : BaseItemBinder<Any, ViewBinding>(), View.OnClickListener {

    /**
     * Filled from the first RankList bound and shuffled then. Later binds keep that order because
     * only empty lists are filled; a refresh (HomeDataObserver) empties them for the new feed.
     */
    val recommendList by lazy(RecommendListFactory)
    val popularList by lazy(PopularListFactory)
    val newBookList by lazy(NewBookListProvider)
    private val hotListAdapter by lazy { HotListAdapter() }

    var tabRecommend: TextView? = null
    var tabPopular: TextView? = null
    var tabNew: TextView? = null
    private var moreCategoryView: TextView? = null

    val defaultBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_section_button_1)
    }
    /**
     * 1 is recommend, 2 popular and 3 new; any other value makes convert fall back to
     * recommendList.
     */
    var currentTab = 1


    override fun convert(holder: BinderVBHolder<ViewBinding>, data: Any) {
        val vbHolder = holder as BinderVBHolder<ItemPopularNovelBinding>
        val rankData = data as HomeListData.HomeListDataItem.RankList

        vbHolder.viewBinding.run {
            // timeView, countView and authorView act as the recommend, popular and new tabs;
            // titleView opens the category screen.
            tabRecommend = timeView
            tabPopular = countView
            tabNew = authorView
            moreCategoryView = titleView
            timeView.setOnClickListener(this@RankSectionHolder)
            countView.setOnClickListener(this@RankSectionHolder)
            authorView.setOnClickListener(this@RankSectionHolder)
            moreCategoryView?.setOnClickListener(this@RankSectionHolder)
            // The flag defaults to true, so the icon shows until the first click on the category
            // view stores false.
            if (PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "moreCategs", true)) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_new)
                if (drawable != null) {
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    moreCategoryView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    // The gap between icon and text is 5 dp converted to pixels for the screen
                    // density.
                    moreCategoryView?.compoundDrawablePadding = DensityUtils.dpToPx(5)
                }
            }

            list.run {
                // The layout manager is reused on rebind, so only the first bind creates the
                // two-column grid.
                layoutManager = layoutManager ?: GridLayoutManager(context, 2)
                adapter = hotListAdapter
            }
        }


        // Only an empty list is filled, so the shuffled order stays the same across rebinds until a
        // refresh empties the lists.
        if (recommendList.size < 1)
            recommendList.addAll(rankData.recommend.shuffled())

        if (popularList.size < 1)
            popularList.addAll(rankData.popular.shuffled())

        if (newBookList.size < 1)
            newBookList.addAll(rankData.newBook.shuffled())

        // The list of the current tab is shown, so a rebind keeps the selected tab's content.
        hotListAdapter.setList(
            when (currentTab) {
                2 -> popularList
                3 -> newBookList
                else -> recommendList
            }
        )

        // Passes 1 where GenderClassifyHolder passes 0 to the same listener class.
        hotListAdapter.setOnItemClickListener(SexItemClickListener(this, homeAdapter, 1))
    }

    override fun onCreateViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemPopularNovelBinding.inflate(layoutInflater, parent, false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.timeView -> {
                if (isDefaultBackground(view)) return

                // Each tab branch sets currentTab, removes the mark from the two other tabs and
                // replaces the shown data, so only the clicked tab keeps the mark.
                currentTab = 1
                tabPopular?.background = null
                tabNew?.background = null
                showList(recommendList)
            }
            R.id.countView -> {
                if (isDefaultBackground(view)) return

                currentTab = 2
                tabRecommend?.background = null
                tabNew?.background = null
                showList(popularList)
            }
            R.id.authorView -> {
                if (isDefaultBackground(view)) return

                currentTab = 3
                tabPopular?.background = null
                tabRecommend?.background = null
                showList(newBookList)
            }
            R.id.titleView -> {
                // The adapter's callBack is cast to HomeFragment; any other callback type throws a
                // ClassCastException here.
                val fragment = (homeAdapter.callBack as HomeFragment)
                fragment.startActivity(Intent(fragment.requireContext(), CategoryActivity::class.java))
                // The flag is cleared only on the first click; since convert checks the same flag,
                // the icon also stays off on later binds.
                if (PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "moreCategs", true)) {
                    PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "moreCategs", false)
                    moreCategoryView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }


    /**
     * Empties the adapter's current items and appends the chosen list in their place.
     */
    private fun showList(dataList: List<Any>) {
        hotListAdapter.data.clear()
        hotListAdapter.addData(dataList)
    }

    // Returns true if the tab already shows the selected background, otherwise selects it.
    private fun isDefaultBackground(view: View): Boolean {
        // Unlike the gender holder, this comparison uses a safe call, so a null defaultBackground
        // does not throw here.
        if (view.background?.constantState == defaultBackground?.constantState) return true
        view.background = defaultBackground

        return false
    }
}
