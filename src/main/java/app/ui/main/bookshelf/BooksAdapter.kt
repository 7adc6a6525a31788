package app.ui.main.bookshelf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.book2.HostActivity
import app.ui3.AudioPlayActivity
import o00o0o.oo0o.oo0.data.entities.Book

/** The shelf's books, one row each (name, author); a click opens the book in the reader (audio books in the audio player). */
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
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
