/*
 * Applies a loaded home feed to HomeFragment: it rebuilds newBooks from feed entries 1 to 3, hands
 * that list to the adapter, and installs entry 0's banner as a list header. When pendingRefresh is
 * set by ClickListener's retry, it first clears the adapter data, removes the old header and
 * resets both tab binders to their first tab. A null feed instead stops the refresh spinner and
 * shows textView, which is the state in which a click can retry.
 */
package app.ui.main.home

import android.view.ViewGroup
import android.widget.LinearLayout
import o00o0o.oo0o.oo0.data.entities.HomeListData
import app.installations.DensityUtils
import reader.read
import app.utils.gone
import app.utils.visible
import com.youth.banner.indicator.CircleIndicator
import explore.BannerAdapter2

class HomeDataObserver(private val fragment: HomeFragment) : (HomeListData?) -> Unit {

    override fun invoke(homeListData: HomeListData?) {
        if (homeListData != null) {
            // 清空数据
            if (fragment.newBooks.size > 0) {
                fragment.newBooks.clear()
            }

            // 重新请求时清理 HeaderView
            if (fragment.pendingRefresh) {
                // 清空适配器数据并移除 Banner Header
                fragment.adapter.data.clear()
                fragment.adapter.removeHeaderView(fragment.headerBinding.llGallery)

                // 恢复 RankList UI 默认状态. The emptied lists of both sections are filled from the
                // new feed when it is bound.
                val rankBinder = fragment.adapter.getRankListBinder()
                rankBinder.recommendList.clear()
                rankBinder.popularList.clear()
                rankBinder.newBookList.clear()
                rankBinder.tabRecommend?.background = rankBinder.defaultBackground
                rankBinder.tabPopular?.background = null
                rankBinder.tabNew?.background = null
                // Tab index 1 pairs with the recommend tab that just regained the default
                // background; the male tab and selectedGender follow the same pairing below.
                rankBinder.currentTab = 1

                val sexBinder = fragment.adapter.getSexBinder()
                sexBinder.manList.clear()
                sexBinder.femaleList.clear()
                sexBinder.tabMale?.background = sexBinder.defaultBackground
                sexBinder.tabFemale?.background = null
                sexBinder.selectedGender = 1

                // Cleared here so the reset runs once per retry click.
                fragment.pendingRefresh = false
            }


            // Entries are read by fixed position: 0 banner, 1 rankList, 2 sex, 3 taken whole, so
            // the feed needs at least four entries.
            homeListData[1].rankList?.let {
                //rankList
                fragment.newBooks.shuffle()
                fragment.newBooks.add(it)
            }
            homeListData[2].sex?.let {
                //sex
                fragment.newBooks.add(it)
            }
            // The adapter list ends with up to three items in this order: rankList, sex, then
            // entry 3, which is added even without a null check.
            fragment.newBooks.add(homeListData[3])
            fragment.adapter.setList(fragment.newBooks)


            val banners = homeListData[0].banner

            // Banner
            if (null != banners) {

                val headerBinding = fragment.headerBinding

                headerBinding.banner.apply {
                    // The banner is given full width and a fixed height of 135dp, converted to
                    // pixels.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dpToPx(135)
                    )
                    indicator = CircleIndicator(fragment.context)
                    setBannerGalleryEffect(DensityUtils.dpToPx(5), DensityUtils.dpToPx(5))
                    adapter = BannerAdapter2(banners, context = fragment.requireContext())
                    // The listener indexes the same banners list captured here, so positions map
                    // one to one onto the adapter's items.
                    setOnBannerListener { _, position ->

                        val banner = banners[position]
                        val bookId = banner.bookId.orEmpty()

                        // Banners whose bookId is null or empty are ignored.
                        if (bookId.isNotEmpty()) {
                            fragment.requireContext().read(bookId)
                        }
                    }
                }

                // 将 Banner 区域作为 Header 加入列表
                if (headerBinding.llGallery.parent != null) {
                    (headerBinding.llGallery.parent as ViewGroup).removeView(headerBinding.llGallery)
                }
                // The unnumbered lines above detach llGallery from any earlier parent first,
                // because a view can have only one parent.
                fragment.adapter.addHeaderView(fragment.headerBinding.llGallery)
            }

            // A successful feed stops the spinner and hides textView, and after that
            // ClickListener's retry no longer fires.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            fragment.binding.textView.gone()
        }
        else {
            // homeListData 为 null 时关闭下拉刷新并显示 empty view
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            // Showing textView turns on the retry path in ClickListener.
            fragment.binding.textView.visible()

        }
    }
}
