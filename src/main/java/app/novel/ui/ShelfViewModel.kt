package app.novel.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.appDb
import com.teltavik.bk.R
import detail.BookInfoModel
import image.ImagePickModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o00o0o.oo0o.oo0.data.entities.Book

/** The book detail's model: the book of [bookUrl] and its status message. */
class ShelfViewModel(application: Application) : BaseViewModel(application), BookInfoModel, ImagePickModel {

    var bookUrl: String = ""
    val bookData = MutableLiveData<Book>()
    val statusData = MutableLiveData<String>()

    override fun loadBook(book: Book) {
        bookData.postValue(book)
    }

    /** Puts the shown book on the shelf. */
    fun addToShelf() = execute { bookData.value?.save() }

    /** The picked image becomes the book's cover. */
    override fun applyImage(uri: Uri, extra: String?) {
        val book = bookData.value ?: return
        book.coverUrl = uri.toString()
        execute { book.save() }
        bookData.value = book
    }
}

/** Loads the book of the model's bookUrl; a missing one gives a status message. */
class ShelfLoadBlock(private val viewModel: ShelfViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val book = withContext(Dispatchers.IO) { appDb.bookDao.getBook(viewModel.bookUrl) }
        if (book == null) viewModel.statusData.value = viewModel.context.getString(R.string.no_book) else viewModel.loadBook(book)
    }
}
