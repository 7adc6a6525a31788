/*
 * Wraps one fragment so it can be passed wherever a function returning a fragment is expected.
 */
package app.ui.main.home

import androidx.fragment.app.Fragment

class FragmentProvider(private val f: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = f
}
