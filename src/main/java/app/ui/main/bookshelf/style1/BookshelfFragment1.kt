package app.ui.main.bookshelf.style1

import androidx.constraintlayout.helper.widget.Ooo000OoO_2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.main.bookshelf.style1.books.BooksFragment
import app.utils.PrefsUtils
import com.google.android.material.tabs.TabLayout
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentBookshelfBinding
import fragmentext.viewBinding

/**
 * Bookshelf tab, style 1 (pref bookGroupStyle 0): a tab per group over a pager of BooksFragment.
 * There are no book groups in the database, so the one tab holds all books.
 */
class BookshelfFragment1 : Fragment(R.layout.fragment_bookshelf), TabLayout.OnTabSelectedListener {

    private val binding by viewBinding(FragmentBookshelfBinding::bind)
    val tabLayout: TabLayout get() = binding.contactSectionView.findViewById<View>(R.id.tab_layout) as TabLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactSectionView.toolbar.setTitle(R.string.bookshelf)
        binding.viewPager.adapter = TabFragmentAdapter(childFragmentManager)
        tabLayout.setupWithViewPager(binding.viewPager)
        tabLayout.post(Ooo000OoO_2(this, 24))
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        PrefsUtils.putPrefInt(requireContext(), tab.position, "saveTabPosition")
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private inner class TabFragmentAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = 1

        override fun getItem(position: Int) = BooksFragment()

        override fun getPageTitle(position: Int): CharSequence = getString(R.string.all)
    }
}
