package app.bookmark

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import app.data.appDb
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentBookmarkBinding
import com.teltavik.bk.databinding.ItemBookmarkBinding
import dialogext.setLayout
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o00o0o.oo0o.oo0.data.entities.Bookmark

/**
 * The bookmark list (the read menu's catalogue button): a row shows the chapter, the marked text
 * with its note, and the time; a tap opens it in BookmarkEditDialog, whose save or delete comes back
 * here as [setBookmark] / [removeAt].
 */
class BookmarkFragment : BaseDialogFragment(R.layout.fragment_bookmark), BookmarkListener {

    lateinit var binding: FragmentBookmarkBinding

    val adapter = Adapter()

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentBookmarkBinding(view as ConstraintLayout, view.requireViewById(R.id.chapter_panel))
        binding.chapterPanel.adapter = adapter
        launch {
            val bookmarks = withContext(Dispatchers.IO) { appDb.bookmarkDao.getAll() }
            BookmarkListCallbackLambda { adapter.setItems(it) }(this, bookmarks)
        }
    }

    override fun setBookmark(position: Int, bookmark: Bookmark) {
        adapter.items[position] = bookmark
        adapter.notifyItemChanged(position)
    }

    override fun removeAt(position: Int) {
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        val items = ArrayList<Bookmark>()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<Bookmark>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bookmark = items[position]
            holder.binding.chapterText.text = bookmark.chapterName
            holder.binding.contentText.text = listOf(bookmark.bookText, bookmark.content).filter { it.isNotEmpty() }.joinToString("\n")
            holder.binding.timeText.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(bookmark.time))
            holder.binding.root.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                BookmarkEditDialog(items[pos], pos).show(childFragmentManager, "BookmarkEditDialog")
            }
        }

        inner class Holder(val binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
