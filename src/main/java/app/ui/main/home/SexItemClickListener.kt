/*
 * Routes a tap in a home book list to openBook with the tapped entry's title, picking the list
 * from kind and the holder's current selection.
 */
package app.ui.main.home

import android.view.View
import app.util.BaseItemBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickHandler

// kind 0 opens a book from the gender lists, any other kind from the rank lists
class SexItemClickListener(
    private val target: BaseItemBinder<*, *>,
    private val homeAdapter: HomeAdapter,
    private val kind: Int
) :
    ItemClickHandler {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val binder = target as GenderClassifyHolder
                // Only genders 1 and 2 are handled; any other selectedGender value makes the tap
                // do nothing.
                when (binder.selectedGender) {
                    1 -> {
                        homeAdapter.callBack.openBook(binder.manList[position].title)
                    }

                    2 -> homeAdapter.callBack.openBook(binder.femaleList[position].title)
                }
            }
            else -> {
                val binder = target as RankSectionHolder
                // Tabs 1, 2 and 3 map to the recommend, popular and new-book lists; any other tab
                // ignores the tap. position must index the list for the tab currently shown.
                when (binder.currentTab) {
                    1 -> {
                        homeAdapter.callBack.openBook(binder.recommendList[position].title)
                    }
                    2 -> homeAdapter.callBack.openBook(binder.popularList[position].title)

                    3 -> homeAdapter.callBack.openBook(binder.newBookList[position].title)
                }
            }
        }
    }
}
