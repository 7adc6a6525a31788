/*
 * Shows one list that is either the top level or a single group's books, depending on groupId. A
 * ConcatAdapter puts GroupsAdapter's rows before BooksAdapter's. The book and group flows are
 * combined; each emission stores both lists and calls refreshGroup, which does all filtering, the
 * title and the empty text. Clicking a group row sets groupId and refreshes. groupId survives
 * recreation through the saved state. Pull-to-refresh goes to DispatchingCallback kind 24.
 */
package app.ui.main.bookshelf.style2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.actions.DispatchingCallback
import app.main.MainViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.appDb
import app.ui.main.bookshelf.BooksAdapter
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentBookshelf1Binding
import com.teltavik.bk.databinding.ItemGroupManageBinding
import fragmentext.viewBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookGroup

/**
 * Bookshelf tab, style 2 (pref bookGroupStyle 1): one list; groupId -100 is the top level (the
 * groups, then the books in none), which Back returns to; a clicked group opens its books.
 */
class BookshelfFragment2 : Fragment(R.layout.fragment_bookshelf1) {

    private val binding by viewBinding(FragmentBookshelf1Binding::bind)
    private val booksAdapter by lazy { BooksAdapter(requireContext()) }
    /**
     * Needs no context, so it is made with the fragment. Being inner, it reads books and writes
     * groupId.
     */
    private val groupsAdapter = GroupsAdapter()
    /**
     * -100 means the top level; any other value is the groupId of the group being shown.
     */
    var groupId: Long = -100L
    /**
     * The latest books from the flow; group rows count from it too.
     */
    var books: List<Book> = emptyList()
    private var groups: List<BookGroup> = emptyList()

    val bookUpdater = activityViewModels<MainViewModel>()

    fun binding() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved value replaces the default; with no saved state the current value stays.
        groupId = savedInstanceState?.getLong("groupId") ?: groupId
        binding.contactSectionView.toolbar.setTitle(R.string.bookshelf)
        binding.exploreItem.layoutManager = LinearLayoutManager(requireContext())
        binding.exploreItem.adapter = ConcatAdapter(groupsAdapter, booksAdapter)
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchingCallback(this, 24))
        viewLifecycleOwner.lifecycleScope.launch {
            // combine waits for a first value from both flows, then emits on any change with the
            // latest of each.
            appDb.bookDao.flowAll().combine(appDb.bookGroupDao.flowAll()) { b, g -> b to g }.collect {
                books = it.first
                groups = it.second
                refreshGroup()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("groupId", groupId)
    }

    /** Shows the books of [groupId] again. */
    fun refreshGroup() {
        val top = groupId == -100L
        // At the top level the books shown are those with group 0, i.e. in no group; inside a
        // group, those with that groupId. E.g. groupId -100 keeps group 0L.
        val shown = books.filter { it.group == if (top) 0L else groupId }
        // Group rows appear only at the top level, so a group's page holds books alone.
        groupsAdapter.setItems(if (top) groups else emptyList())
        booksAdapter.setItems(shown)
        // Falls back to the shelf title when no group has this id: at the top level (-100), or
        // once the shown group has been deleted.
        binding.contactSectionView.toolbar.title =
            groups.find { it.groupId == groupId }?.groupName ?: getString(R.string.bookshelf)
        // The empty text shows only when neither adapter has a row.
        binding.textView.isVisible = shown.isEmpty() && groupsAdapter.itemCount == 0
    }

    private inner class GroupsAdapter : RecyclerView.Adapter<GroupsAdapter.Holder>() {
        private var items: List<BookGroup> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<BookGroup>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemGroupManageBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val group = items[position]
            holder.binding.titleView.text = group.groupName
            // Counted from books at each bind. setItems redraws every row, so counts follow each
            // new emission.
            holder.binding.countView.text = books.count { it.group == group.groupId }.toString()
            holder.itemView.setOnClickListener {
                // Writes the fragment's groupId, so a later emission stays in this group.
                groupId = group.groupId
                refreshGroup()
            }
        }

        inner class Holder(val binding: ItemGroupManageBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
