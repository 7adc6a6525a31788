package app.book2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.RewardedAdCallback2
import ads.RewardedAdManager
import app.bookmark.BookmarkEditDialog
import app.click.SearchActivity
import app.installations.CoroutineHelper
import app.data.appDb
import app.help.config.AppConfig
import app.help.config.AppConfig2
import app.help.config.ReadBookConfig
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import com.bumptech.glide.ToastUtils
import com.google.android.gms.ads.rewarded.RewardItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.bk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.app.ui.book.read.page.entities.TextChapter
import novel.reader.core.help.book.BookContent
import novel.reader.core.model.ReadBookState
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.Bookmark
import org.reader.app.ui.book.read.page.entities.PageTurnDirection
import readview.PageView

/**
 * The reader. It opens the book of the extra "bookUrl" (the shelf), else the book read last (the
 * splash with pref defaultToRead), where it was left, and keeps the reading position in the book's
 * row as pages turn.
 */
class HostActivity : AppCompatActivity(), ReadBookState.CallBack {

    lateinit var pageView: PageView
    lateinit var readMenu: ContentPanel

    var isAutoPaging = false
        private set

    private val tracker by lazy { ReadBookTracker(this) }

    private val autoPageRunnable = PageTurnRunnable(this, 0)

    /** Loads the rewarded ad that auto paging asks for. */
    val rewardedAdManager = RewardedAdManager(this)

    /** Ads are shown unless the free-ad time bought or earned has not run out. */
    val adsAllowed: Boolean
        get() = AppConfig.freeAdEndTime() <= System.currentTimeMillis()

    private val searchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            ReadBookState.openChapter(data.getIntExtra("index", 0), data.getIntExtra("position", 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_read)
        pageView = requireViewById<PageView>(R.id.read_view)
        readMenu = requireViewById<ContentPanel>(R.id.read_menu)
        pageView.onMenuClick = { readMenu.showMenu() }
        ReadBookState.callback = this
        AppConfig2.edit().putInt("readCount", AppConfig2.readCount() + 1).apply()
        LiveEventBus.get<String>("sourceChanged").observe(this) { intent.putExtra("bookUrl", it); openBook(it) }
        LiveEventBus.get<Boolean>("upConfig").observe(this) { upStyle() }
        upStyle()
        openBook(intent.getStringExtra("bookUrl"))
    }

    /** Paints the page in the selected reading style (ReadBookConfig.durConfig): text colour and background. */
    private fun upStyle() {
        val config = ReadBookConfig.durConfig
        pageView.textView.setTextColor(config.curTextColor())
        pageView.post { pageView.background = config.curBgDrawable(pageView.width.coerceAtLeast(1), pageView.height.coerceAtLeast(1)) }
    }

    fun readBookTracker(): ReadBookTracker = tracker

    /** Opens the book of bookUrl, or with none the book read last. */
    fun openBook(bookUrl: String?) {
        lifecycleScope.launch {
            val book = withContext(Dispatchers.IO) {
                if (bookUrl != null) appDb.bookDao.getBook(bookUrl) else appDb.bookDao.lastReadBook
            }
            if (book == null) {
                ToastUtils.toast(this@HostActivity, R.string.no_book)
                finish()
                return@launch
            }
            ReadBookState.resetData(book)
            ReadBookState.upMsg(getString(R.string.loading))
            try {
                val chapters = withContext(Dispatchers.IO) {
                    BookSourceLoader()(this)
                    BookContent.getChapterList(book, ReadBookState.bookSource)
                }
                ReadBookState.totalChapterNum = chapters.size
                // A chapter list cut since the book was left: its last chapter is read.
                ReadBookState.chapterIndex = ReadBookState.chapterIndex.coerceIn(0, (chapters.size - 1).coerceAtLeast(0))
                ReadBookState.loadContent()
            } catch (e: Exception) {
                ReadBookState.upMsg(e.localizedMessage)
                BookLoadErrorHandler(tracker)(this, e)
            }
        }
    }

    override fun layoutChapter(chapter: BookChapter, content: String): TextChapter =
        pageView.layoutChapter(chapter, content)

    override fun upContent() {
        pageView.upContent()
        readMenu.upProgress()
    }

    override fun pageChanged() {
        readMenu.upProgress()
    }

    /** A key stored in the prefs prevKeyCodes / nextKeyCodes (the My tab's page keys) turns the page back or on. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        fun stored(key: String) = PrefsUtils.getPrefString(this, key).orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }
        when (keyCode) {
            in stored("prevKeyCodes") -> turnPage(this, PageTurnDirection.PREV)
            in stored("nextKeyCodes") -> turnPage(this, PageTurnDirection.NEXT)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /** Opens the search in the book read for text, if given; its results come back to the chapter and position. */
    fun openSearch(text: String? = null) {
        searchResult.launch(
            Intent(this, SearchActivity::class.java)
                .putExtra("id", -1L)
                .putExtra("isRegex", false)
                .putExtra("pattern", text)
        )
    }

    /** Marks the page read, or text selected on it: the bookmark is stored, then opened in the edit dialog for its note. */
    fun addBookmark(text: String? = null) {
        val page = ReadBookState.currentTextChapter?.getPage(ReadBookState.durPageIndex) ?: return
        val bookmark = Bookmark(bookText = text ?: page.text, chapterName = page.title,
            bookUrl = ReadBookState.book?.bookUrl.orEmpty())
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { appDb.bookmarkDao.insert(bookmark) }
            CoroutineHelper.show(this@HostActivity, BookmarkEditDialog(bookmark, 0))
        }
    }

    fun startAutoPage() {
        isAutoPaging = true
        pageView.removeCallbacks(autoPageRunnable)
        pageView.postDelayed(autoPageRunnable, AppConfig.autoPageDelay() * 1000)
    }

    fun stopAutoPage() {
        isAutoPaging = false
        pageView.removeCallbacks(autoPageRunnable)
    }

    /** A question with OK and cancel; OK goes on with what tag names. */
    fun alert(title: String, message: String, tag: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> onAlertOk(tag) }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener(DismissDialogAction(readMenu))
            .show()
    }

    private fun onAlertOk(tag: String) {
        if (tag == "auto_page") {
            // A watched ad stores its time and starts auto paging; no ad after the retries ends with
            // the ad error.
            rewardedAdManager.load("auto_page", object : RewardedAdCallback2 {
                override fun onAdLoaded() {}

                override fun onAdClosed() {
                    ToastUtils.toast(this@HostActivity, R.string.ad_load_err)
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    PrefsUtils.putPrefLong(ViewHelper.getAppContext(), "autoPageLastShowAdTime", System.currentTimeMillis())
                    startAutoPage()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAutoPage()
        if (ReadBookState.callback === this) ReadBookState.callback = null
    }

    companion object {
        /** Turns a page of activity; auto paging goes on to the next turn, or stops at the end. */
        @JvmStatic
        fun turnPage(activity: HostActivity, direction: PageTurnDirection) {
            val provider = activity.pageView.pageProvider
            val turned = if (direction == PageTurnDirection.NEXT) provider.turnToNext(true) else provider.turnToPrev(true)
            if (activity.isAutoPaging) {
                if (turned) activity.startAutoPage() else activity.stopAutoPage()
            }
        }
    }
}
