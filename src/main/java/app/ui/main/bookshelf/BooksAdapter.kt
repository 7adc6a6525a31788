package app.ui.main.bookshelf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.book2.HostActivity
import app.data.appDb
import app.model.ReadingState
import app.ui3.AudioPlayActivity
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookGroup

/** The shelf's books, one row each (name, author); a click opens the book in the reader (audio books in the audio player),
 * a long click puts it in a group. */
class BooksAdapter(private val context: Context) : RecyclerView.Adapter<BooksAdapter.Holder>() {

    private var items: List<Book> = emptyList()

    fun getItems(): List<Book> = items

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(books: List<Book>) {
        items = books
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = items[position]
        (holder.itemView.findViewById<View>(android.R.id.text1) as TextView).text = book.name
        (holder.itemView.findViewById<View>(android.R.id.text2) as TextView).text = book.author
        holder.itemView.setOnClickListener {
            val screen = if (book.isAudio) AudioPlayActivity::class.java else HostActivity::class.java
            context.startActivity(Intent(context, screen).putExtra("bookUrl", book.bookUrl))
        }
        holder.itemView.setOnLongClickListener { pickGroup(book); true }
    }

    /** Puts the book into a group chosen from the groups, or into a new one named by the user. */
    private fun pickGroup(book: Book) {
        val groups = appDb.bookGroupDao.all
        val names = groups.map { it.groupName } + context.getString(R.string.add_group)
        AlertDialog.Builder(context).setTitle(R.string.group_select)
            .setItems(names.toTypedArray()) { _, which ->
                if (which < groups.size) {
                    appDb.bookDao.update(book.copy(group = groups[which].groupId))
                    // The audio player's copy (stored again as it plays on) takes the group too.
                    ReadingState.book?.takeIf { it.bookUrl == book.bookUrl }?.group = groups[which].groupId
                } else {
                    val name = EditText(context)
                    AlertDialog.Builder(context).setTitle(R.string.group_name).setView(name)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            val id = appDb.bookGroupDao.insert(BookGroup(groupName = name.text.toString()))
                            appDb.bookDao.update(book.copy(group = id))
                            ReadingState.book?.takeIf { it.bookUrl == book.bookUrl }?.group = id
                        }.show()
                }
            }.show()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
