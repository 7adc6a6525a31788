package app.keymode

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.documentfile.provider.DocumentFile
import app.ui.widget.dialog.LoadingDialog2
import novel.reader.app.ui.book.importing.BaseImportBookActivity

/**
 * Import books from the import folder: KeymodeFragment browses it, a tapped book file goes on the
 * shelf; a newly chosen folder (selectCallback) is shown from its top.
 */
class ImportBookActivity : BaseImportBookActivity() {

    val viewModel by viewModels<ImportBookViewModel>()
    val loadingDialog = lazy { LoadingDialog2(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, KeymodeFragment()).commitNow()
        }
        selectCallback = { chosen ->
            if (chosen) {
                val fragment = supportFragmentManager.fragments.firstOrNull() as? KeymodeFragment
                fragment?.viewModel?.keys?.clear()
                fragment?.updateKeys()
            }
        }
    }

    /** Puts the tapped book file on the shelf. */
    fun importFile(file: DocumentFile) {
        val name = file.name ?: return
        loadingDialog.value.show()
        viewModel.importBook(file.uri, name).finally(null) { loadingDialog.value.dismiss() }
    }
}
