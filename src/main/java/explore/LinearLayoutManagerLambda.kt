/*
 * Creates a new LinearLayoutManager, vertical by default, using whatever context the fragment has
 * at the moment of the call.
 */
package explore

import androidx.recyclerview.widget.LinearLayoutManager

// LinearLayoutManager factory
class LinearLayoutManagerLambda(private val fragment: ExploreFragment) : Function0<LinearLayoutManager> {
    override fun invoke(): LinearLayoutManager {
        return LinearLayoutManager(fragment.context)
    }
}
