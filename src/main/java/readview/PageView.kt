/*
 * Renders the reading state held in ReadBookState through a single TextView child: PageProvider
 * supplies the current page, and upContent copies its text into the view. layoutChapter turns a
 * chapter into TextPages sized to that view, and onSizeChanged passes the loaded chapters back to
 * ReadBookState so they are cut again at the new size. Touches run from ACTION_DOWN, which records
 * the start point and arms the long-press action, to ACTION_UP, which either turns a page or is
 * swallowed once a long press has fired.
 */
package readview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.ViewConfiguration
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.helper.widget.PostedAction
import app.book2.ActionMenuPopup
import app.book2.HostActivity
import app.footer.SelectStartAction
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import footer.BottomPanel
import app.ui.book.read.page.provider.PageProvider
import datasource.ReadBookDataSource
import novel.reader.app.ui.book.read.page.entities.TextChapter
import novel.reader.app.ui.book.read.page.entities.TextPage
import novel.reader.core.model.ReadBookState
import o00o0o.oo0o.oo0.data.entities.BookChapter

/**
 * The reader's page: shows the page read and turns pages on a tap at the left (back) or right
 * (on) third; a tap in the middle calls onMenuClick. A long press selects the word pressed
 * (PostedAction kind 20) and offers the text-selection menu: copy, bookmark, search.
 */
class PageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ReadBookDataSource,
    BottomPanel, BottomPanel.Page, BottomPanel.Binding, BottomPanel.ContentView {

    /**
     * The cast yields null when the context is not an AppCompatActivity.
     */
    val pageProvider = PageProvider(this, context as? AppCompatActivity)

    val textView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        // The padding is 16 dp in pixels; at density 2 it is 32 px on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    var onMenuClick: (() -> Unit)? = null

    override var longPressed = false
    override var startX = 0f
        private set
    override var startY = 0f
        private set
    override val curPage: BottomPanel.Page get() = this
    override val binding: BottomPanel.Binding get() = this
    override val contentView: BottomPanel.ContentView get() = this
    /**
     * The top padding is the only space above the text, so it is reported as the header height.
     */
    override val headerHeight: Int get() = textView.paddingTop

    private val longPress = PostedAction(this, 20)

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * These are read from ReadBookState on every access and are not cached here.
     */
    override val pageIndex: Int get() = ReadBookState.durPageIndex
    override val currentChapter: TextChapter? get() = ReadBookState.currentTextChapter
    override val prevChapter: TextChapter? get() = ReadBookState.prevTextChapter
    override val nextChapter: TextChapter? get() = ReadBookState.nextTextChapter

    /**
     * With 6 chapters, index 4 gives true and index 5 gives false; with no chapters the result is
     * false.
     */
    fun hasNextChapter(): Boolean = ReadBookState.chapterIndex < ReadBookState.totalChapterNum - 1

    override fun upContent() {
        textView.text = pageProvider.currentPage().text
    }

    /** The title and content cut into pages of as many lines as the text view shows. */
    fun layoutChapter(chapter: BookChapter, content: String): TextChapter {
        // The title is prepended, so the first page opens with the title line.
        val text = chapter.title + "\n" + content
        val width = this.width - textView.paddingLeft - textView.paddingRight
        val height = this.height - textView.paddingTop - textView.paddingBottom
        val pageTexts = ArrayList<String>()
        // Before the view is measured there is no area to fill, so the whole text becomes one
        // page.
        if (width <= 0 || height <= 0) {
            pageTexts.add(text)
        } else {
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width).build()
            // For example, a height of 600 px and a line height of 50 px give 12 lines per page,
            // so 30 lines become pages of 12, 12 and 6. The floor of 1 keeps the loop moving even
            // when a line is taller than the area.
            val linesPerPage = (height / textView.lineHeight).coerceAtLeast(1)
            var line = 0
            while (line < layout.lineCount) {
                val end = (line + linesPerPage).coerceAtMost(layout.lineCount)
                pageTexts.add(text.substring(layout.getLineStart(line), layout.getLineEnd(end - 1)))
                line = end
            }
        }
        val pages = pageTexts.mapIndexed { i, pageText -> TextPage(i, pageText, chapter.title, pageTexts.size) }
        // The chapter and its raw content are kept so that onSizeChanged can lay them out again.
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

    /** Selects the word at (x, y) of the text and shows the selection menu over it. */
    override fun selectText(x: Float, y: Float, select: SelectStartAction) {
        val layout = textView.layout ?: return
        val text = textView.text.toString()
        // x is shifted into the layout's coordinates by the left padding.
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y.toInt()), x - textView.paddingLeft)
        var start = offset
        var end = offset
        // The selection grows over letters and digits on both sides. For example, a tap at the 'a'
        // of "the gate story" selects "gate". It stays empty only when neither neighbour is a
        // letter or digit.
        while (start > 0 && text[start - 1].isLetterOrDigit()) start--
        while (end < text.length && text[end].isLetterOrDigit()) end++
        if (start == end) return
        val selected = text.substring(start, end)
        // The highlight replaces the shown text, and the dismiss listener below puts the plain
        // text back.
        textView.text = SpannableString(text).apply {
            setSpan(BackgroundColorSpan(Color.LTGRAY), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val copy = context.getString(R.string.copy_text)
        val bookmark = context.getString(R.string.bookmark_add)
        val search = context.getString(R.string.search_content)
        val menu = ActionMenuPopup(context, listOf(copy, bookmark, search), listOf(copy, bookmark)) { item ->
            selectMenu?.dismiss()
            // Items are matched by their label, so the else branch is search.
            when (item) {
                copy -> {
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, selected))
                    ToastUtils.toast(context, R.string.copy_complete)
                }
                // Bookmark and search assume the view sits in a HostActivity; otherwise the cast
                // throws ClassCastException.
                bookmark -> (context as HostActivity).addBookmark(selected)
                else -> (context as HostActivity).openSearch(selected)
            }
        }
        menu.setOnDismissListener { textView.text = text }
        menu.isOutsideTouchable = true
        menu.showAtLocation(this, Gravity.TOP or Gravity.START, x.toInt(), y.toInt())
        // The menu is kept so that an item click can dismiss it.
        selectMenu = menu
    }

    /** The text-selection menu shown last. */
    var selectMenu: ActionMenuPopup? = null
        private set

    /**
     * Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                longPressed = false
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_CANCEL -> removeCallbacks(longPress)
        }
        if (event.action == MotionEvent.ACTION_UP) {
            removeCallbacks(longPress)
            // Once the long press has fired, lifting the finger neither turns a page nor opens the
            // menu.
            if (longPressed) return true
            when {
                // For example, on a view 900 px wide, x below 300 turns back, x above 600 turns
                // forward, and anything between opens the menu.
                event.x < width / 3f -> pageProvider.turnToPrev(true)
                event.x > width * 2 / 3f -> pageProvider.turnToNext(true)
                else -> onMenuClick?.invoke()
            }
            performClick()
        }
        return true
    }

    /**
     * Calling performClick on a tap lets click listeners and accessibility services see it.
     */
    override fun performClick(): Boolean = super.performClick()
}
