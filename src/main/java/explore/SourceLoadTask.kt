/*
 * Wraps a book source in a new ExploreKindSource on each call and passes that object's invoke to
 * DensityUtils.runOn along with O0OoOO_2.Oo000oo0.
 */
package explore

import o00o0o.oo0o.oo0.data.entities.BookSource
import app.help.source.ExploreKindSource
import app.installations.DensityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.O0OoOO_2

class SourceLoadTask(private val source: BookSource) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sourceKind = ExploreKindSource(source)
        DensityUtils.runOn(O0OoOO_2.Oo000oo0, sourceKind::invoke)
    }
}
