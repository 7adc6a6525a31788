/*
 * Searches other sources for the open book off the main thread, pairs each hit with its stored
 * BookSource and lists the source names; hits whose source is not found are dropped. Picking a row
 * fetches that source's book info, chapter list and chapter text on IO. The text goes to
 * ReadBookState under the current book's url with the original index and title, and any failure
 * becomes a toast. The dialog closes as soon as a row is tapped.
 */
package novel.reader.app.ui.book.changesource

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.data.appDb
import app.ui.book.changesource.findInOtherSources
import app.ui.book.changesource.showFound
import app.utils.ExploreTextUtils
import com.teltavik.bk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.core.model.ReadBookState
import novel.reader.core.model.webBook.WebBookExplorer
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter

/**
 * Lists the other sources that have the book (arguments name, author; findInOtherSources) and shows the chapter
 * (chapterIndex, chapterTitle) as the source picked has it: the chapter of the same title in its
 * chapters, else the same index. The book keeps its source.
 */
class ChangeChapterSourceDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val name = ExploreTextUtils.decodeText(args.getString("name").orEmpty())
        val author = ExploreTextUtils.decodeText(args.getString("author").orEmpty())
        // getInt gives 0 when the argument is absent.
        val chapterIndex = args.getInt("chapterIndex")
        val chapterTitle = ExploreTextUtils.decodeText(args.getString("chapterTitle").orEmpty())
        val names = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        val list = ListView(requireContext()).apply { adapter = names }
        // The loading message stays until showFound runs with the search result.
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.chapter_change_source)
            .setMessage(R.string.loading).setView(list).create()
        // Runs in the dialog's own scope, so the search is cancelled if the dialog is destroyed
        // first.
        lifecycleScope.launch {
            val candidates = withContext(Dispatchers.IO) {
                findInOtherSources(name, author, ReadBookState.book?.origin)
                    .mapNotNull { searchBook -> appDb.bookSourceDao.getBookSource(searchBook.origin)?.let { searchBook to it } }
            }
            dialog.showFound(candidates.isNotEmpty())
            names.addAll(candidates.map { it.second.bookSourceName })
            // which is the tapped row, and names was filled in candidates order, so
            // candidates[which] is that row's pair.
            list.setOnItemClickListener { _, _, which, _ ->
                val (searchBook, source) = candidates[which]
                // Launched in the activity's scope because dismiss() below ends this fragment's
                // scope while the fetch is still running.
                requireActivity().lifecycleScope.launch {
                    try {
                        val content = withContext(Dispatchers.IO) {
                            val book = Book(bookUrl = searchBook.bookUrl, name = name, author = author)
                            // Its return value is ignored; it runs on the same book object before
                            // the chapter list is requested.
                            WebBookExplorer.getBookInfo(source, book, false)
                            val toc = WebBookExplorer.getChapterList(source, book, false).getOrThrow()
                            // Title match comes first. For example, with title "Chapter 12" absent
                            // and index 11, toc[11] is used; a list of only 10 chapters throws,
                            // and the title becomes the toast text.
                            val chapter = toc.firstOrNull { it.title == chapterTitle } ?: toc.getOrNull(chapterIndex)
                                ?: throw IllegalStateException(chapterTitle)
                            WebBookExplorer.getContent(source, chapter)
                        }
                        // If no book is open by the time the text arrives, the text is dropped.
                        val bookUrl = ReadBookState.book?.bookUrl ?: return@launch
                        ReadBookState.contentLoaded(BookChapter(bookUrl, chapterIndex, chapterTitle), content)
                    } catch (e: Exception) {
                        // Falls back to toString when the exception has no localized message.
                        ReadBookState.showToast(e.localizedMessage ?: e.toString())
                    }
                }
                dismiss()
            }
        }
        return dialog
    }
}
