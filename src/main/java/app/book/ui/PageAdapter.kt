/*
 * Backs the export list. Each row shows a book's name and author, plus a state label chosen by
 * BookStatus.isActive, and a tap calls export. setItems diffs the old list against the new one so
 * that only changed rows are updated.
 */
package app.book.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ItemDownloadBinding
import app.model.BookStatus
import o00o0o.oo0o.oo0.data.entities.Book

/** The books of the cache/export screen: a tap on a row exports that book. */
class PageAdapter(context: Context, private val callBack: CallBack) :
    RecyclerView.Adapter<PageAdapter.Holder>() {

    interface CallBack {
        fun export(book: Book)
    }

    @JvmField
    val itemCallback = object : DiffUtil.ItemCallback<Book>() {
        // Books are matched by bookUrl. A matched book counts as unchanged while its name and
        // author stay the same, so changes to its other fields do not redraw the row.
        override fun areItemsTheSame(oldItem: Book, newItem: Book) = oldItem.bookUrl == newItem.bookUrl
        override fun areContentsTheSame(oldItem: Book, newItem: Book) =
            oldItem.name == newItem.name && oldItem.author == newItem.author
    }

    private val inflater = LayoutInflater.from(context)
    var items: List<Book> = emptyList()
        private set

    /** Shows [items], moving only the rows [itemCallback] finds changed. */
    fun setItems(items: List<Book>?, itemCallback: DiffUtil.ItemCallback<Book>) {
        // The old list is captured before items is replaced, because the diff compares the two.
        val old = this.items
        val new = items.orEmpty()
        // Example: old [A, B] and new [B, C], matched by bookUrl, give a removal of A and an
        // insert of C, with B kept.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = itemCallback.areItemsTheSame(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = itemCallback.areContentsTheSame(old[o], new[n])
        })
        // items must hold the new list before dispatching, because the dispatched notifications
        // make RecyclerView rebind rows from it.
        this.items = new
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDownloadBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = items[position]
        holder.binding.titleText.text = book.name
        holder.binding.authorText.text = book.author
        holder.binding.stateText.setText(if (BookStatus.isActive) R.string.cache_download_export else R.string.export)
        // The listener captures this book, and a later rebind replaces it.
        holder.binding.root.setOnClickListener { callBack.export(book) }
    }

    class Holder(val binding: ItemDownloadBinding) : RecyclerView.ViewHolder(binding.root)
}
