/*
 * Supplies a fresh empty mutable list of male items each time it is invoked, serving as a lazy
 * initializer.
 */
package app.ui.main.home

import o00o0o.oo0o.oo0.data.entities.HomeListData

object EmptyManListFactory : () -> ArrayList<HomeListData.HomeListDataItem.Sex.Man> {
    override fun invoke(): ArrayList<HomeListData.HomeListDataItem.Sex.Man> {
        return ArrayList<HomeListData.HomeListDataItem.Sex.Man>()
    }
}
