package novel.reader.app.ui.book.importing

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.actions.DispatchingCallback
import picker.PickResult

/**
 * Base of the book-import screens: [folderPicker] lets the user choose the import folder
 * (DispatchingCallback kind 21), and [selectCallback] hears whether a folder was chosen.
 */
abstract class BaseImportBookActivity : AppCompatActivity() {
    var selectCallback: ((Boolean) -> Unit)? = null
    val folderPicker = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        DispatchingCallback(this, 21).onActivityResult(PickResult(it))
    }
}
