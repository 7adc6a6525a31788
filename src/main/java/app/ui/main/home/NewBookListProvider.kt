/*
 * Supplies a fresh, empty mutable list of NewBook rank entries on every invocation.
 */
package app.ui.main.home

import o00o0o.oo0o.oo0.data.entities.HomeListData

object NewBookListProvider : () -> ArrayList<HomeListData.HomeListDataItem.RankList.NewBook> {
    override fun invoke() = arrayListOf<HomeListData.HomeListDataItem.RankList.NewBook>()
}
