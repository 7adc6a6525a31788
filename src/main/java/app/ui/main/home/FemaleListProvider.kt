/*
 * Supplies a fresh, empty mutable list of Female entries on each invocation.
 */
package app.ui.main.home

import o00o0o.oo0o.oo0.data.entities.HomeListData

object FemaleListProvider : () -> ArrayList<HomeListData.HomeListDataItem.Sex.Female> {
    override fun invoke() = arrayListOf<HomeListData.HomeListDataItem.Sex.Female>()
}
