/*
 * Loads the explore kinds of the pending source at the given position, converting each kind's
 * title in place before the list is returned.
 */
package explore

import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind
import com.teltavik.reader.help.source.ExploreKindSource
import app.utils.ExploreTextUtils

suspend fun ExploreFragment2.loadExploreKinds(position: Int): List<ExploreKind> {
    val source = pendingItems!![position]
    val exploreKinds = ExploreKindSource.getExploreKinds(source)
    exploreKinds.forEach { exploreKind ->
        exploreKind.title = ExploreTextUtils.convertTitle(exploreKind.title)
    }
    return exploreKinds
}
