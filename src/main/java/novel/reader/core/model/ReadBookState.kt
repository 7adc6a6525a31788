package novel.reader.core.model

import o00o0o.oo0o.oo0.data.entities.Book

/**
 * The book open in the reader.
 */
object ReadBookState {
    @JvmStatic
    var book: Book? = null

    @JvmStatic
    var totalChapterNum = 0
}
