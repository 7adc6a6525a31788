/*
 * Holds one fragment and hands back that same instance on every call.
 */
package app.novel.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment instance.
 */
class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
