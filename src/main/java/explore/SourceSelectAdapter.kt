package explore

import o00o0o.oo0o.oo0.data.entities.BookSource

/**
 * Adapter of the explore source picker (ExploreItemBinder kind 3): rows named selectedSourceName
 * are drawn as chosen, the first row when no name is set.
 */
class SourceSelectAdapter : com.chad.library.adapter.base.BaseBinderAdapter() {

    var selectedSourceName: String? = null

    init {
        addItemBinder(BookSource::class.java, ExploreItemBinder(this, 3))
    }
}
