package app.ui.main.bookshelf.style1

import androidx.fragment.app.Fragment

/** Bookshelf tab, style 1 (pref bookGroupStyle 0): the shelf's books in one BooksFragment. */
class BookshelfFragment1 : Fragment()
