package explore

import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind

/**
 * Adapter of the explore header's kinds row (ExploreItemBinder kind 1); the kind at
 * selectedPosition is drawn as chosen.
 */
class ExploreRepository : com.chad.library.adapter.base.BaseBinderAdapter() {

    var selectedPosition = 0

    init {
        addItemBinder(ExploreKind::class.java, ExploreItemBinder(this, 1))
    }
}
