/*
 * Builds a new HomeAdapter bound to the held fragment on every call.
 */
package app.ui.main.home

class HomeAdapterFactory(private val fragment: HomeFragment) :
    () -> HomeAdapter {
    override fun invoke(): HomeAdapter = HomeAdapter(fragment)
}
