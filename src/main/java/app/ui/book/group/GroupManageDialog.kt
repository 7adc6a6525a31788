package app.ui.book.group

import androidx.fragment.app.DialogFragment

/**
 * Manages the book groups (the database holds none yet); ClickDispatcher type 27 closes it.
 */
abstract class GroupManageDialog : DialogFragment()
