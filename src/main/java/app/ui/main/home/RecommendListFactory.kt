/*
 * Supplies a new, empty mutable list of Recommend items on every call, so callers never share a
 * list.
 */
package app.ui.main.home

import o00o0o.oo0o.oo0.data.entities.HomeListData

object RecommendListFactory : () -> ArrayList<HomeListData.HomeListDataItem.RankList.Recommend> {

    override fun invoke(): ArrayList<HomeListData.HomeListDataItem.RankList.Recommend> {
        return ArrayList()
    }

}
