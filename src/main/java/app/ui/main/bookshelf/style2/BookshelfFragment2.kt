package app.ui.main.bookshelf.style2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.actions.DispatchingCallback
import app.main.MainViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.appDb
import app.ui.main.bookshelf.BooksAdapter
import com.teltavik.bk.R
import com.teltavik.bk.databinding.FragmentBookshelf1Binding
import fragmentext.viewBinding
import kotlinx.coroutines.launch
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * Bookshelf tab, style 2 (pref bookGroupStyle 1): one list; groupId -100 is the top level, which
 * Back returns to. There are no book groups in the database, so every level shows all books.
 */
class BookshelfFragment2 : Fragment(R.layout.fragment_bookshelf1) {

    private val binding by viewBinding(FragmentBookshelf1Binding::bind)
    private val booksAdapter by lazy { BooksAdapter(requireContext()) }
    var groupId: Long = -100L
    var books: List<Book> = emptyList()

    val bookUpdater = activityViewModels<MainViewModel>()

    fun binding() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactSectionView.toolbar.setTitle(R.string.bookshelf)
        binding.exploreItem.layoutManager = LinearLayoutManager(requireContext())
        binding.exploreItem.adapter = booksAdapter
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchingCallback(this, 24))
        viewLifecycleOwner.lifecycleScope.launch {
            appDb.bookDao.flowAll().collect {
                books = it
                refreshGroup()
            }
        }
    }

    /** Shows the books of [groupId] again. */
    fun refreshGroup() {
        booksAdapter.setItems(books)
        binding.textView.isVisible = books.isEmpty()
    }
}
