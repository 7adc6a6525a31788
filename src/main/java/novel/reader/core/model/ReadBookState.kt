package novel.reader.core.model

import app.data.appDb
import app.util.context.ViewHelper
import com.bumptech.glide.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.app.ui.book.read.page.entities.TextChapter
import novel.reader.core.help.book.BookContent
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookSource

/**
 * The book open in the reader: where it is read (chapter and characters into it), the chapters
 * around that point laid out into pages, and the progress kept in the book's row.
 */
object ReadBookState {
    @JvmStatic
    var book: Book? = null

    @JvmStatic
    var totalChapterNum = 0

    /** The chapter read, as the book's durChapterIndex. */
    var chapterIndex = 0

    /** Characters of the chapter before the page read, as the book's durChapterPos. */
    var chapterPosition = 0

    var bookSource: BookSource? = null

    /** The book a change of source replaces; BookMigrateTask moves its progress into the new one. */
    var oldBook: Book? = null

    /** While set, every page shows this text instead of the book's (loading, or why it failed). */
    var overlayText: String? = null

    var prevTextChapter: TextChapter? = null
    var currentTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null

    /** The reader screen showing the pages. */
    var callback: CallBack? = null

    private val scope: CoroutineScope = MainScope()

    /** The page of the current chapter that chapterPosition falls on. */
    val durPageIndex: Int
        get() = currentTextChapter?.getPageIndexByCharIndex(chapterPosition) ?: 0

    /** Opens book where it was last read; its chapters are loaded with loadContent. */
    fun resetData(book: Book) {
        this.book = book
        chapterIndex = book.durChapterIndex
        chapterPosition = book.durChapterPos
        totalChapterNum = book.totalChapterNum
        bookSource = null
        clearTextChapters()
    }

    fun clearTextChapters() {
        prevTextChapter = null
        currentTextChapter = null
        nextTextChapter = null
    }

    /** Loads the chapter read and the ones either side of it. */
    fun loadContent() {
        loadContent(chapterIndex)
        loadContent(chapterIndex + 1)
        loadContent(chapterIndex - 1)
    }

    /**
     * Reads chapter index's text (the book's file or its source) and lays it out into pages; a
     * failure shows on the page while it is the current chapter.
     */
    fun loadContent(index: Int) {
        val book = book ?: return
        if (index < 0 || index >= totalChapterNum) return
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index)
                        ?: throw IllegalStateException("no chapter $index")
                    chapter to BookContent.getContent(book, bookSource, chapter)
                }
            }
            if (book !== this@ReadBookState.book) return@launch
            result.onSuccess { (chapter, content) -> contentLoaded(chapter, content) }
                .onFailure { if (index == chapterIndex) upMsg(it.localizedMessage ?: it.toString()) }
        }
    }

    /** Lays out chapter's content and puts it where it stands from the chapter read. */
    fun contentLoaded(chapter: BookChapter, content: String) {
        val textChapter = callback?.layoutChapter(chapter, content) ?: return
        when (chapter.index) {
            chapterIndex -> {
                currentTextChapter = textChapter
                overlayText = null
                callback?.upContent()
            }
            chapterIndex - 1 -> prevTextChapter = textChapter
            chapterIndex + 1 -> nextTextChapter = textChapter
        }
    }

    fun upMsg(msg: String?) {
        overlayText = msg
        callback?.upContent()
    }

    /** Moves to the next chapter's first page; false on the last chapter. */
    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (chapterIndex >= totalChapterNum - 1) return false
        chapterIndex++
        chapterPosition = 0
        prevTextChapter = currentTextChapter
        currentTextChapter = nextTextChapter
        nextTextChapter = null
        overlayText = null
        if (currentTextChapter == null) loadContent(chapterIndex)
        loadContent(chapterIndex + 1)
        saveProgress()
        onPageChanged(upContent)
        return true
    }

    /** Moves to the previous chapter, on its last page when toLast, else its first; false on the first chapter. */
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean): Boolean {
        if (chapterIndex <= 0) return false
        chapterIndex--
        nextTextChapter = currentTextChapter
        currentTextChapter = prevTextChapter
        prevTextChapter = null
        overlayText = null
        chapterPosition = if (toLast) currentTextChapter?.lastReadLength ?: Int.MAX_VALUE else 0
        if (currentTextChapter == null) loadContent(chapterIndex)
        loadContent(chapterIndex - 1)
        saveProgress()
        onPageChanged(upContent)
        return true
    }

    /** Opens chapter index at position characters into it (a search result, a chapter picked). */
    fun openChapter(index: Int, position: Int) {
        chapterIndex = index.coerceIn(0, (totalChapterNum - 1).coerceAtLeast(0))
        chapterPosition = position
        clearTextChapters()
        saveProgress()
        loadContent()
    }

    /** Stores the reading position in the book's row. */
    fun saveProgress() {
        val book = book ?: return
        book.durChapterIndex = chapterIndex
        book.durChapterPos = chapterPosition
        book.durChapterTime = System.currentTimeMillis()
        appDb.bookDao.update(book)
    }

    /** Tells the screen the page changed; with upContent it shows the page again. */
    fun onPageChanged(upContent: Boolean) {
        if (upContent) callback?.upContent()
        callback?.pageChanged()
    }

    /** Loads the current book's chapters again and reads aloud from the page read (media button, no screen open). */
    fun openBook(fromStart: Boolean) {
        loadContent()
        playFrom(fromStart) {}
    }

    /** Reads aloud from the page read (from the chapter's start when fromStart), then calls started. */
    fun playFrom(fromStart: Boolean, started: () -> Unit) {
        if (fromStart) chapterPosition = 0
        ReadBookDeviceHelper.startPlayback(ViewHelper.getAppContext())
        started()
    }

    fun showToast(msg: String) {
        ToastUtils.toast(ViewHelper.getAppContext(), msg)
    }

    interface CallBack {
        /** Lays chapter's content out into pages the size of the screen. */
        fun layoutChapter(chapter: BookChapter, content: String): TextChapter

        /** Shows the current page again. */
        fun upContent()

        /** The page read changed (the menu's progress follows). */
        fun pageChanged()
    }
}
