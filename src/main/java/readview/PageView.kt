package readview

import android.content.Context
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.book.read.page.provider.PageProvider
import datasource.ReadBookDataSource
import novel.reader.app.ui.book.read.page.entities.TextChapter
import novel.reader.app.ui.book.read.page.entities.TextPage
import novel.reader.core.model.ReadBookState
import o00o0o.oo0o.oo0.data.entities.BookChapter

/**
 * The reader's page: shows the page read and turns pages on a tap at the left (back) or right
 * (on) third; a tap in the middle calls onMenuClick.
 */
class PageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ReadBookDataSource {

    val pageProvider = PageProvider(this, context as? AppCompatActivity)

    val textView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    var onMenuClick: (() -> Unit)? = null

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override val pageIndex: Int get() = ReadBookState.durPageIndex
    override val currentChapter: TextChapter? get() = ReadBookState.currentTextChapter
    override val prevChapter: TextChapter? get() = ReadBookState.prevTextChapter
    override val nextChapter: TextChapter? get() = ReadBookState.nextTextChapter

    fun hasNextChapter(): Boolean = ReadBookState.chapterIndex < ReadBookState.totalChapterNum - 1

    override fun upContent() {
        textView.text = pageProvider.currentPage().text
    }

    /** The title and content cut into pages of as many lines as the text view shows. */
    fun layoutChapter(chapter: BookChapter, content: String): TextChapter {
        val text = chapter.title + "\n" + content
        val width = this.width - textView.paddingLeft - textView.paddingRight
        val height = this.height - textView.paddingTop - textView.paddingBottom
        val pageTexts = ArrayList<String>()
        if (width <= 0 || height <= 0) {
            pageTexts.add(text)
        } else {
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width).build()
            val linesPerPage = (height / textView.lineHeight).coerceAtLeast(1)
            var line = 0
            while (line < layout.lineCount) {
                val end = (line + linesPerPage).coerceAtMost(layout.lineCount)
                pageTexts.add(text.substring(layout.getLineStart(line), layout.getLineEnd(end - 1)))
                line = end
            }
        }
        val pages = pageTexts.mapIndexed { i, pageText -> TextPage(i, pageText, chapter.title, pageTexts.size) }
        return TextChapter(chapter, content, pages)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Pages are cut to the size shown: lay the loaded chapters out again.
        post {
            listOfNotNull(ReadBookState.prevTextChapter, ReadBookState.currentTextChapter, ReadBookState.nextTextChapter)
                .forEach { ReadBookState.contentLoaded(it.chapter, it.content) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            when {
                event.x < width / 3f -> pageProvider.turnToPrev(true)
                event.x > width * 2 / 3f -> pageProvider.turnToNext(true)
                else -> onMenuClick?.invoke()
            }
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
