package explore

import o00o0o.oo0o.oo0.data.entities.BookSource

/**
 * Adapter of the explore sources of CategoryActivity (ExploreItemBinder kind 0).
 */
class ExploreSourceAdapter : com.chad.library.adapter.base.BaseBinderAdapter() {

    init {
        addItemBinder(BookSource::class.java, ExploreItemBinder(this, 0))
    }

    /** Shows items, the sources found for searchKey. */
    fun setItems(items: List<BookSource>, searchKey: String?) {
        setList(items)
    }
}
