/*
 * Items and footers share one position space. Positions below the item count are items, and the
 * rest are footers in the order they were added. All item rows share view type 0 and are recycled
 * among themselves, while each footer gets a type of its own so that its own factory builds it.
 */
package app.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of items, each row bound through its view binding: getViewBinding makes a row,
 * registerListener wires it once, convert fills it for an item. Footer views (addFooterView) follow
 * the items.
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    private val itemList = ArrayList<ITEM>()

    /**
     * These are factories, not views: each one is called when RecyclerView needs that footer's
     * holder.
     */
    private val footers = ArrayList<(ViewGroup) -> ViewBinding>()

    val items: List<ITEM> get() = itemList

    /**
     * Replaces the whole list and redraws every row; null leaves the list empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ITEM>?) {
        itemList.clear()
        items?.let { itemList.addAll(it) }
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<ITEM>) {
        // start is the old size, which is the position of the first new row. For example, 10 items
        // plus 3 new ones give an insert of 3 rows at position 10, still ahead of the footers.
        val start = itemList.size
        itemList.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    /** A footer whose view footer makes, after the items and the footers added before. */
    fun addFooterView(footer: (ViewGroup) -> ViewBinding) {
        footers.add(footer)
        // itemCount already counts the new footer, so its position is the last one. With 5 items,
        // the first footer added is inserted at position 5.
        notifyItemInserted(itemCount - 1)
    }

    fun getItem(position: Int): ITEM? = itemList.getOrNull(position)

    override fun getItemCount() = itemList.size + footers.size

    /**
     * Example: with 4 items, position 4 has type 1000 and position 6 has type 1002, which is the
     * third footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= itemList.size) FOOTER_TYPE + position - itemList.size else 0

    /**
     * registerListener runs once for each holder created, not on each bind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        if (viewType >= FOOTER_TYPE) ItemViewHolder(footers[viewType - FOOTER_TYPE](parent))
        else ItemViewHolder(getViewBinding(parent)).also { registerListener(it, it.binding as VB) }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Footer positions bind nothing, so footer views stay as their factories built them.
        if (position < itemList.size) convert(holder, holder.binding as VB, itemList[position], payloads)
    }

    protected abstract fun getViewBinding(parent: ViewGroup): VB

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: List<Any>)

    open fun registerListener(holder: ItemViewHolder, binding: VB) {}

    companion object {
        private const val FOOTER_TYPE = 1000
    }
}
