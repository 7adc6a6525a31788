/*
 * Forwards a row click to the adapter's item-click listener, converting the holder position into a
 * data index that skips one header slot.
 */
package app.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemClickListener(
    val holder: BaseViewHolder,
    val adapter: BaseQuickAdapter<*, *>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val pos = holder.bindingAdapterPosition
        // A position of -1 means the holder is not bound to any position, so the click is dropped.
        if (pos == -1) return
        // With a header present, adapter position 3 becomes data index 2.
        val dataIndex = pos - (if (adapter.hasHeaderLayout()) 1 else 0)
        adapter.getOnItemClickListener()?.onItemClick(adapter, v, dataIndex)
    }
}
