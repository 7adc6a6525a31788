package app.ui.main.bookshelf.style1.books

import androidx.fragment.app.Fragment

/** The book list inside BookshelfFragment1. */
class BooksFragment : Fragment()
