/*
 * Produces a new, empty mutable list of Popular rank entries on each call.
 */
package app.ui.main.home

import o00o0o.oo0o.oo0.data.entities.HomeListData

object PopularListFactory : () -> ArrayList<HomeListData.HomeListDataItem.RankList.Popular> {
    override fun invoke(): ArrayList<HomeListData.HomeListDataItem.RankList.Popular> =
        arrayListOf()
}
