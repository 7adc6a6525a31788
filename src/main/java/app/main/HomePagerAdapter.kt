/*
 * Feeds the home ViewPager from MainActivity. The activity supplies the tab count and the tab id
 * at each position, and getItem turns that id into a fragment. Each fragment the pager
 * instantiates is stored in the activity's fragmentCache under its tab id. Only the current page's
 * fragment is resumed.
 */
package app.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import explore.ExploreFragment2
import app.ui.main.bookshelf.style1.BookshelfFragment1
import app.ui.main.bookshelf.style2.BookshelfFragment2
import app.ui.main.home.HomeFragment
import app.ui.main.my.MyFragment

class HomePagerAdapter(val tabConfig: MainActivity, fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return tabConfig.tabCount
    }

    /**
     * The lookup is by tab id, not by position, so tab order comes from MainActivity. Any id
     * matching none of the four constants falls through to MyFragment.
     */
    override fun getItem(position: Int): Fragment {
        val tabId = tabConfig.getTabId(position)
        return when (tabId) {
            tabConfig.TAB_FAVORITES -> BookshelfFragment1()
            tabConfig.TAB_EXPLORE -> BookshelfFragment2()
            tabConfig.TAB_FIND -> HomeFragment()
            tabConfig.TAB_KIND -> ExploreFragment2()
            else -> MyFragment()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment

        // super can return an already existing or restored fragment instead of calling getItem, so
        // caching here keeps the map in step for both cases.
        tabConfig.fragmentCache.put(tabConfig.getTabId(position), fragment)
        return fragment
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged recreate every page, so a changed tab layout is
     * picked up.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
