package app.reader2

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.teltavik.bk.R

/** A fragment whose layout has a tab bar (id tab_layout); ClickDispatcher type 4 hides it. */
abstract class TabFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    val tabLayout: TabLayout get() = requireView().requireViewById(R.id.tab_layout)
}
