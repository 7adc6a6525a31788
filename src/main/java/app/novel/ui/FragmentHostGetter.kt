/*
 * Returns the fragment given at construction each time it is invoked.
 */
package app.novel.ui

import androidx.fragment.app.Fragment

class FragmentHostGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
