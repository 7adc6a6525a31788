package app.book2

import androidx.constraintlayout.helper.widget.PostedAction
import app.data.appDb
import app.model.ReadingPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import novel.reader.core.help.book.BookContent
import novel.reader.core.model.ReadBookState

/**
 * Reloads the text of the chapter read into [fragment]'s page, then scrolls it to the reading
 * position (PostedAction kind 19) once the new text is laid out. A chapter that cannot be read
 * leaves the page as it was.
 */
class TextPageJob(private val fragment: TextPageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val book = ReadBookState.book ?: return
        val content = withContext(Dispatchers.IO) {
            runCatching {
                appDb.bookChapterDao.getChapter(book.bookUrl, ReadBookState.chapterIndex)
                    ?.let { BookContent.getContent(book, ReadBookState.bookSource, it) }
            }.getOrNull()
        } ?: return
        val textView = fragment.binding.contentEditor
        textView.setText(content)
        ReadingPosition.offset = ReadBookState.chapterPosition
        textView.post(PostedAction(fragment, 19))
    }
}
