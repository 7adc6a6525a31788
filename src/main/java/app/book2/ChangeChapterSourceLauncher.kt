/*
 * Opens the dialog for changing the current chapter's source. It reads the current book, then its
 * chapter at the current index from the database. It hides the read menu and shows
 * ChangeChapterSourceDialog with the chapter details as arguments.
 */
package app.book2

import android.os.Bundle
import app.installations.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import app.data.appDb
import novel.reader.core.model.ReadBookState
import novel.reader.app.ui.book.changesource.ChangeChapterSourceDialog
import app.utils.ExploreTextUtils

class ChangeChapterSourceLauncher(private val host: HostActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val book = ReadBookState.book ?: return
        // Nothing happens if no book is loaded or no chapter exists at the current index.
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, ReadBookState.chapterIndex) ?: return
        val panel = host.readMenu
        panel.hide()
        // The name, author and title are encoded with ExploreTextUtils before bundling. The
        // chapter index is passed as is.
        val name = ExploreTextUtils.encodeText(book.name)
        val author = ExploreTextUtils.encodeText(book.author)
        val chapterIndex = chapter.index
        val chapterTitle = ExploreTextUtils.encodeText(chapter.title)
        val dialog = ChangeChapterSourceDialog().apply {
            val arg = Bundle()
            arg.putString("name", name)
            arg.putString("author", author)
            arg.putInt("chapterIndex", chapterIndex)
            arg.putString("chapterTitle", chapterTitle)
            arguments = arg
        }
        CoroutineHelper.show(host, dialog)
    }
}
