package explore

import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind

/**
 * Adapter of the explore header's category rows (ExploreItemBinder kind 2); the category at
 * selectedPosition is drawn as chosen.
 */
class ExploreViewModel2 : com.chad.library.adapter.base.BaseBinderAdapter() {

    var selectedPosition = 0

    init {
        addItemBinder(ExploreKind::class.java, ExploreItemBinder(this, 2))
    }
}
