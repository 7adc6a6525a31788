/*
 * Supplies a new, empty, nested mutable map keyed by explore kind each time it is invoked.
 */
package explore

import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind

object ExploreKindMapFactory : () -> MutableMap<ExploreKind, MutableMap<ExploreKind, MutableList<ExploreKind>>> {
    override fun invoke(): MutableMap<ExploreKind, MutableMap<ExploreKind, MutableList<ExploreKind>>> = mutableMapOf()
}
