/*
 * Lists one group's books from the shelf. The groupId argument is read once, when the view is
 * created. Each emission of the book table's flow is filtered by it and handed to BooksAdapter.
 * The text view is shown only when the filtered list is empty. Pull-to-refresh goes to
 * DispatchingCallback kind 23.
 */
package app.ui.main.bookshelf.style1.books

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
import com.teltavik.bk.databinding.FragmentBooksBinding
import fragmentext.viewBinding
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The book list inside BookshelfFragment1 (the books of the argument groupId, -1: all); pull-to-refresh updates the books' tables of contents. */
class BooksFragment : Fragment(R.layout.fragment_books) {

    private val binding by viewBinding(FragmentBooksBinding::bind)
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val booksAdapter by lazy { BooksAdapter(requireContext()) }

    /**
     * Assigned with = rather than by, so this holds the Lazy shared with the activity, not the
     * view model itself.
     */
    val bookUpdater = activityViewModels<MainViewModel>()

    fun binding() = binding

    fun booksAdapter() = booksAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = booksAdapter
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchingCallback(this, 23))
        viewLifecycleOwner.lifecycleScope.launch {
            // Missing arguments and a missing key both give -1L, meaning all books.
            val groupId = arguments?.getLong("groupId", -1L) ?: -1L
            // With -1L every book passes; otherwise only books whose group equals groupId, e.g.
            // groupId 3 keeps books with group 3.
            appDb.bookDao.flowAll().map { all -> all.filter { groupId == -1L || it.group == groupId } }.collect { books ->
                booksAdapter.setItems(books)
                binding.textView.isVisible = books.isEmpty()
            }
        }
    }
}
