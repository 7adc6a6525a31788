package novel.reader.app.ui.book.importing

import androidx.appcompat.app.AppCompatActivity

/** Base of the book-import screens: [selectCallback] hears whether a folder was chosen. */
abstract class BaseImportBookActivity : AppCompatActivity() {
    var selectCallback: ((Boolean) -> Unit)? = null
}
