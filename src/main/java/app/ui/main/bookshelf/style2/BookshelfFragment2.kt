package app.ui.main.bookshelf.style2

import androidx.fragment.app.Fragment

/** Bookshelf tab, style 2 (pref bookGroupStyle 1): books by group; groupId -100 is the top level. */
class BookshelfFragment2 : Fragment() {
    var groupId: Long = -100L

    /** Shows the books of [groupId] again. */
    fun refreshGroup() {}
}
