/*
 * Shows the shelf's books in a plain RecyclerView and exports one when it is tapped. Two
 * coroutines tied to the activity's lifecycle feed the list: the book table's flow goes to a
 * ListCollector, and collectItemRange redraws rows. export remembers the book in exportingBook and
 * hands the target file on to ExportFileCallback. exportBook later writes that remembered book, so
 * export must run first or exportBook returns without doing anything.
 */
package app.book.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.RewardedAdManager
import app.book.AdapterHost
import app.book.ListCollector
import app.data.appDb
import app.help.config.AppConfig
import app.ui.widget.dialog.LoadingDialog
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.core.help.book.BookContent
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * The cache/export screen: the shelf's books, their rows refreshed while chapters are cached. A
 * tapped book is exported as a TXT file into the export folder (AppConfig.exportBookPath) once the
 * rewarded ad is watched.
 */
class ExportController : AppCompatActivity(), AdapterHost, PageAdapter.CallBack {

    override val adapter by lazy(DialogFactoryLambda(this))
    val progressDialog by lazy { LoadingDialog(this) }
    val rewardedAdManager = RewardedAdManager(this)
    /**
     * Set by export and read by exportBook; it stays set after the export ends.
     */
    private var exportingBook: Book? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ExportController.adapter
        })
        lifecycleScope.launch { appDb.bookDao.flowAll().collect(ListCollector(this@ExportController)) }
        lifecycleScope.launch { collectItemRange(this@ExportController, Int.MAX_VALUE, 0) }
    }

    override fun export(book: Book) {
        exportingBook = book
        // A book named X goes to X.txt, in AppConfig.exportBookPath or, when that is null, in the
        // app's external "export" directory.
        val folder = AppConfig.exportBookPath ?: getExternalFilesDir("export")!!.path
        ExportFileCallback(this)(File(folder, "${book.name}.txt"))
    }

    /** Writes the book being exported into [file]: each chapter's title, then its text. */
    fun exportBook(file: File) {
        val book = exportingBook ?: return
        lifecycleScope.launch {
            // The source lookup, the chapter list and the file writing all run on IO. runCatching
            // turns any failure into a Result, so the dialog is still dismissed and the error is
            // shown.
            val done = withContext(Dispatchers.IO) {
                runCatching {
                    val source = appDb.bookSourceDao.getBookSource(book.origin)
                    file.parentFile?.mkdirs()
                    // use closes the writer even when a chapter throws, which leaves the chapters
                    // written before it in the file.
                    file.bufferedWriter().use { out ->
                        BookContent.getChapterList(book, source).forEach { chapter ->
                            out.write(chapter.title + "\n" + BookContent.getContent(book, source, chapter) + "\n\n")
                        }
                    }
                }
            }
            progressDialog.dismiss()
            done.onSuccess { ToastUtils.toast(this@ExportController, R.string.export_success) }
                .onFailure { ToastUtils.toast(this@ExportController, it.localizedMessage ?: "$it") }
        }
    }
}
