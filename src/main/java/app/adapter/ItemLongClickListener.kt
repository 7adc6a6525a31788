/*
 * Handles long clicks on binder-adapter rows. It re-casts the adapter and the stored provider,
 * maps the holder position past an optional header to a data index, and reads that entry from the
 * data list.
 */
package app.adapter

import android.view.View
import app.util.BaseItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Long-click on a binder-adapter item: resolves the item and its provider;
 * the long click is never consumed.
 */
class ItemLongClickListener(
    val holder: BaseViewHolder,
    val adapter: BaseQuickAdapter<*, *>,
    provider: BaseItemBinder<*, *>
) : View.OnLongClickListener {
    /**
     * Held as Any and cast back to a concrete binder type inside onLongClick.
     */
    val provider: Any = provider

    @Suppress("UNCHECKED_CAST")
    override fun onLongClick(v: View): Boolean {
        // Throws ClassCastException when the adapter passed in is not a BaseBinderAdapter.
        val binderAdapter = adapter as BaseBinderAdapter
        val provider = provider as BaseItemBinder<Any, BaseViewHolder>
        val pos = holder.bindingAdapterPosition
        // An unbound holder returns before the data list is indexed.
        if (pos == -1) return false
        val dataIndex = pos - (if (binderAdapter.hasHeaderLayout()) 1 else 0)
        binderAdapter.data[dataIndex]
        provider.javaClass
        return false
    }
}
