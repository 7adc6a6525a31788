/*
 * Shows the bookshelf as tabs over a view pager: page 0 lists all books and each later page lists
 * one book group, each page being a BooksFragment given a group id. The groups come from a
 * database flow collected in the view's lifecycle scope. Each emission replaces the adapter's
 * list, rebuilds the pages and posts PostedAction kind 24. onTabSelected writes the selected tab's
 * position to prefs under saveTabPosition.
 */
package app.ui.main.bookshelf.style1

import androidx.constraintlayout.helper.widget.PostedAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.main.bookshelf.style1.books.BooksFragment
import app.utils.PrefsUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.data.appDb
import kotlinx.coroutines.launch
import o00o0o.oo0o.oo0.data.entities.BookGroup
import com.google.android.material.tabs.TabLayout
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentBookshelfBinding
import fragmentext.viewBinding

/**
 * Bookshelf tab, style 1 (pref bookGroupStyle 0): a tab per group over a pager of BooksFragment.
 * The first tab holds all books.
 */
class BookshelfFragment1 : Fragment(R.layout.fragment_bookshelf), TabLayout.OnTabSelectedListener {

    private val binding by viewBinding(FragmentBookshelfBinding::bind)
    /**
     * Looked up inside the title bar on each access; the cast throws if that view is missing or is
     * not a TabLayout.
     */
    val tabLayout: TabLayout get() = binding.contactSectionView.findViewById<View>(R.id.tab_layout) as TabLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactSectionView.toolbar.setTitle(R.string.bookshelf)
        val adapter = TabFragmentAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
        // The tabs take their titles from the adapter's page titles and are rebuilt whenever the
        // adapter reports a change.
        tabLayout.setupWithViewPager(binding.viewPager)
        // Collection ends with the view's lifecycle, so an emission never reaches a destroyed
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            appDb.bookGroupDao.flowAll().collect {
                adapter.groups = it
                // Because getItemPosition answers POSITION_NONE, this recreates every page, so no
                // page keeps a stale group id after groups change.
                adapter.notifyDataSetChanged()
                // The saved tab is selected once the group tabs are there.
                tabLayout.post(PostedAction(this@BookshelfFragment1, 24))
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        PrefsUtils.putPrefInt(requireContext(), tab.position, "saveTabPosition")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private inner class TabFragmentAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var groups: List<BookGroup> = emptyList()

        /**
         * One extra page for "all": with two groups there are 3 pages, and page n shows groups[n -
         * 1].
         */
        override fun getCount() = 1 + groups.size

        /**
         * Page 0 looks up index -1, gets null and so passes groupId -1L, which BooksFragment reads
         * as all books.
         */
        override fun getItem(position: Int) =
            BooksFragment().apply { arguments = bundleOf("groupId" to (groups.getOrNull(position - 1)?.groupId ?: -1L)) }

        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun getPageTitle(position: Int): CharSequence =
            groups.getOrNull(position - 1)?.groupName ?: getString(R.string.all)
    }
}
