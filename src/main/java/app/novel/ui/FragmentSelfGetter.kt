/*
 * Wraps a fragment as a no-argument function that returns it unchanged whenever invoked.
 */
package app.novel.ui

import androidx.fragment.app.Fragment

class FragmentSelfGetter(private val fragment: Fragment) : () -> Fragment {
    /**
     * 当前Fragment
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
