package app.keymode

import android.app.Application
import android.net.Uri
import app.base.BaseViewModel
import app.data.appDb
import app.delegate.EpubBookParser
import java.io.File
import o00o0o.oo0o.oo0.data.entities.Book
import zip.ArchiveFile

/**
 * Puts local book files on the shelf.
 */
class ImportBookViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Adds the book file at [uri] named [fileName] to the shelf (replacing a book of the same
     * url). An EPUB stored as a plain file gives its title and author.
     */
    fun importBook(uri: Uri, fileName: String) = execute {
        val book = Book(
            bookUrl = uri.toString(),
            origin = "loc_book",
            originName = fileName,
            name = fileName.substringBeforeLast('.'),
            canUpdate = false
        )
        if (uri.scheme == "file" && fileName.endsWith(".epub", true)) {
            val epub = EpubBookParser.readEpub(ArchiveFile(File(uri.path!!)))
            epub.titles.firstOrNull()?.let { book.name = it }
            epub.authors.firstOrNull()?.let { book.author = it }
        }
        appDb.bookDao.insert(book)
    }
}
