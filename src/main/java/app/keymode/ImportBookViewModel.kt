package app.keymode

import android.app.Application
import android.net.Uri
import app.base.BaseViewModel
import app.data.appDb
import app.model.remote.RemoteBook
import app.model.remote.RemoteRepository
import app.pipeline.ChannelBatch
import kotlinx.coroutines.flow.callbackFlow
import novel.reader.core.help.book.BookContent
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * Puts local book files on the shelf; lists and fetches the books of the WebDAV folder.
 */
class ImportBookViewModel(application: Application) : BaseViewModel(application) {

    /** The shown remote list and the channel it goes out on, while [dataFlow] is collected. */
    var batch: ChannelBatch? = null

    val dataFlow = callbackFlow<List<RemoteBook>> { collectFiles(this) }

    /** Lists the remote folder [path] (null: the book folder, made first on the server). */
    fun loadRemoteBooks(path: String?) = execute {
        if (path == null) warmUpRemote()
        loadRemoteFiles(path)
    }

    /** Downloads the remote book file and puts it on the shelf. */
    fun importRemoteBook(remote: RemoteBook) = execute {
        val file = RemoteRepository.download(remote)
        addBook(Uri.fromFile(file), remote.filename)
    }.apply { catch(null) { handleWebDavError(it) } }

    /**
     * Adds the book file at [uri] named [fileName] to the shelf (replacing a book of the same
     * url). An EPUB, a file or a content uri, gives its title and author.
     */
    fun importBook(uri: Uri, fileName: String) = execute { addBook(uri, fileName) }

    private fun addBook(uri: Uri, fileName: String) {
        val book = Book(
            bookUrl = uri.toString(),
            origin = "loc_book",
            originName = fileName,
            name = fileName.substringBeforeLast('.'),
            canUpdate = false
        )
        if (fileName.endsWith(".epub", true)) {
            val epub = BookContent.readEpub(uri.toString())
            epub.titles.firstOrNull()?.let { book.name = it }
            epub.authors.firstOrNull()?.let { book.author = it }
        }
        appDb.bookChapterDao.getChapterList(book.bookUrl).forEach { BookContent.saveContent(book, it.index, null) }
        appDb.bookChapterDao.delByBook(book.bookUrl)
        appDb.bookDao.insert(book)
    }
}
