package novel.reader.app.ui.book.group

import androidx.fragment.app.DialogFragment

/** Edits a book group; [coverPath] is the group's cover image file. */
abstract class GroupEditDialog : DialogFragment() {
    var coverPath: String? = null
}
