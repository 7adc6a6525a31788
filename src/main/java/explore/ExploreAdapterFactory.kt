/*
 * Each call builds a new FindBookAdapter, and requireContext throws unless the fragment is
 * attached.
 */
package explore

class ExploreAdapterFactory(private val fragment: ExploreFragment) :
    () -> FindBookAdapter {
    override fun invoke(): FindBookAdapter {
        return FindBookAdapter(fragment.requireContext(), fragment)
    }
}
