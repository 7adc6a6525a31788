package app.novel.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import app.data.appDb
import app.keymode.ImportBookViewModel
import com.teltavik.bk.databinding.ActivityTranslucenceBinding
import java.io.File

/**
 * Translucent screen for a book file handed to the app (VIEW/SEND): the file is copied into the
 * app's books folder and put on the shelf; a copy already there is only overwritten once the user
 * agrees (ConfirmImportLambda).
 */
class ImportActivity : AppCompatActivity() {

    val binding = lazy { ActivityTranslucenceBinding.inflate(layoutInflater) }
    val viewModel by viewModels<ImportBookViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        val uri = intent.data ?: intent.getParcelableExtra(android.content.Intent.EXTRA_STREAM) ?: return finish()
        val name = (DocumentFile.fromSingleUri(this, uri)?.name ?: uri.lastPathSegment)
            ?.let { File(it).name }?.takeIf { it != "." && it != ".." } ?: return finish()
        if (appDb.bookDao.getBook(Uri.fromFile(bookFile(name)).toString()) != null) {
            ConfirmImportLambda(this).invoke(uri to name)
        } else {
            importBook(uri, name)
        }
    }

    private fun bookFile(name: String) = File(File(filesDir, "books").apply { mkdirs() }, name)

    /** Copies the file at [uri] into the books folder as [name] and puts it on the shelf. */
    fun importBook(uri: Uri, name: String) {
        val file = bookFile(name)
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        viewModel.importBook(Uri.fromFile(file), name).complete(null) { finish() }
    }
}
