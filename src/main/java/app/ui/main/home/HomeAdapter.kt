/*
 * Multi-type home list adapter that sends RankList, Sex and HomeListDataItem items to their own
 * binders and exposes the rank and sex binders to callers.
 */
package app.ui.main.home

import o00o0o.oo0o.oo0.data.entities.HomeListData
import com.chad.library.adapter.base.BaseBinderAdapter

class HomeAdapter(val callBack: HomeMarker) : BaseBinderAdapter() {

    private val rankListAdapter = RankSectionHolder(this)
    private val genderListAdapter = GenderClassifyHolder(this)

    init {
        // The like binder stays a local because no accessor returns it after registration.
        val bookListAdapter = LikeClassifyBinder(this)
        addItemBinder(HomeListData.HomeListDataItem.RankList::class.java, rankListAdapter)
        addItemBinder(HomeListData.HomeListDataItem.Sex::class.java, genderListAdapter)
        addItemBinder(HomeListData.HomeListDataItem::class.java, bookListAdapter)
    }

    fun getRankListBinder() = rankListAdapter

    fun getSexBinder() = genderListAdapter

}
