package app.ui3

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.appDb
import app.help.config.AppConfig
import app.help.config.AppConfig2
import app.model.ReadingState
import app.run.ScreenDriver.waitUntil
import app.ui.widget.dialog.PhotoDialog
import app.util.context.ViewHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.bk.R
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioPlayDialogsTest {
    private val urls = ArrayList<String>()

    @After
    fun removeBooks() {
        urls.forEach { url -> appDb.bookDao.getBook(url)?.let { appDb.bookDao.delete(it) } }
        AppConfig.setFreeAdEndTime(0L)
        ReadingState.startAudioTimer(0)
    }

    private fun open(url: String, cover: String? = null, pos: Int = 0): AudioPlayActivity {
        urls.add(url)
        appDb.bookDao.insert(Book(bookUrl = url, name = "Radio play", type = Book.TYPE_AUDIO, coverUrl = cover, durChapterPos = pos))
        appDb.bookChapterDao.insert(BookChapter(url, 0, "Chapter one", "http://127.0.0.1:9/a.wav"))
        appDb.bookChapterDao.insert(BookChapter(url, 1, "Chapter two", "http://127.0.0.1:9/b.wav"))
        val activity = Robolectric.buildActivity(AudioPlayActivity::class.java,
            Intent().putExtra("bookUrl", url)).setup().get()
        // The player shares ReadingState.book with the tests before; it is this book once initData has posted it.
        waitUntil { activity.viewModel.bookData.value?.bookUrl == url && activity.binding.tvSubTitle.text == "Chapter one" }
        return activity
    }

    /** The rows of the dialog fragment shown under tag, once it has laid them out. */
    private fun rows(activity: AudioPlayActivity, tag: String, list: Int, count: Int): RecyclerView {
        lateinit var rv: RecyclerView
        waitUntil {
            val view = activity.supportFragmentManager.findFragmentByTag(tag)?.view
            view?.findViewById<RecyclerView>(list)?.also { rv = it }?.childCount ?: 0 >= count
        }
        return rv
    }

    @Test
    fun chapterListListsChaptersAndATapPlaysThatChapter() {
        val url = "http://127.0.0.1:9/audio-dir"
        // Reopened at 40 s of a 60 s chapter (after a 30 s one played): the bar takes 40 s once the length
        // is known, and fast-forward seeks to 55 s.
        LiveEventBus.get<Int>("audioSize").post(30000)
        val activity = open(url, pos = 40000)
        LiveEventBus.get<Int>("audioSize").post(60000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00:40/01:00", activity.binding.tvDurTime.text.toString())
        activity.binding.ivFastForward.performClick()
        assertEquals(55000, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.getIntExtra("position", 0))
        // Not playing, the place sought is the book's: the player opened again shows it.
        val reopened = Robolectric.buildActivity(AudioPlayActivity::class.java, Intent().putExtra("bookUrl", url)).setup().get()
        waitUntil { reopened.binding.tvDurTime.text.toString() == "00:55/01:00" }
        // Dragged to 6 s, then rewind: the place is the start, where the player goes, not 9 s before it.
        val bar = reopened.binding.playerProgress.apply { progress = 6000 }
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        reopened.binding.ivFastRewind.performClick()
        assertEquals(0, ReadingState.book!!.durChapterPos)
        // The bar follows each seek, so each press goes on from the place sought.
        assertEquals("00:00/01:00", reopened.binding.tvDurTime.text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        repeat(2) { reopened.binding.ivFastForward.performClick() }
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(listOf(15000, 30000), List(2) { started.nextStartedService.getIntExtra("position", 0) })
        activity.binding.ivChapter.performClick()
        val list = rows(activity, "ReaderConstants", R.id.dir_list, 2)
        assertEquals("Chapter two", list.getChildAt(1).findViewById<TextView>(R.id.chapter_title_text)!!.text)

        list.getChildAt(1).performClick()
        waitUntil { appDb.bookDao.getBook(url)?.durChapterIndex == 1 }
    }

    @Test
    fun speedDialogStoresThePickedSpeed() {
        val activity = open("http://127.0.0.1:9/audio-speed")
        activity.binding.ivSpeed.performClick()
        val list = rows(activity, "SpeedDialogFragment", R.id.timer_list, 5)
        list.getChildAt(4).performClick() // "1.5x"
        assertEquals(1.5f, AppConfig2.getAudioSpeed())
        // Turned while the dialog is open, the dialog shown again still takes the pick.
        val url = "http://127.0.0.1:9/audio-speed-2"
        open(url)
        val controller = Robolectric.buildActivity(AudioPlayActivity::class.java, Intent().putExtra("bookUrl", url)).setup()
        controller.get().binding.ivSpeed.performClick()
        rows(controller.get(), "SpeedDialogFragment", R.id.timer_list, 5)
        rows(controller.recreate().get(), "SpeedDialogFragment", R.id.timer_list, 5).getChildAt(2).performClick() // "1.0x"
        assertEquals(1.0f, AppConfig2.getAudioSpeed())
    }

    @Test
    fun sleepTimerDialogSetsTheTimer() {
        AppConfig.setFreeAdEndTime(System.currentTimeMillis() + 30 * 60000L)
        val activity = open("http://127.0.0.1:9/audio-timer")
        // An open ad-free window counts down in time_text; "Previous" on the first chapter keeps its title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals("", activity.binding.timeText.text.toString())
        activity.binding.ivSkipPrevious.performClick()
        assertEquals("Chapter one", activity.binding.tvSubTitle.text)
        activity.binding.ivTimer.performClick()
        val list = rows(activity, "SleepTimerDialog", R.id.timer_list, 6)
        list.getChildAt(5).performClick() // 30 minutes
        activity.supportFragmentManager.findFragmentByTag("SleepTimerDialog")!!.requireView()
            .findViewById<TextView>(R.id.confirmView)!!.performClick()
        assertEquals(30, ReadingState.audioTimer)
        assertTrue(activity.binding.ivTimer.isSelected)
        // It is shown in the selected colour, which the other buttons don't have.
        val selected = activity.getColor(R.color.audio_button_selected)
        assertEquals(selected, activity.binding.ivTimer.currentTextColor)
        assertNotEquals(selected, activity.binding.ivSpeed.currentTextColor)
        // A player opened while the timer runs shows it selected too.
        assertTrue(open("http://127.0.0.1:9/audio-timer-2").binding.ivTimer.isSelected)
        // The ad-free hint beside it, which reads no "Not prompt" box, shows none.
        activity.binding.ivAdFree.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("CustomDialog")?.view != null }
        assertEquals(false, activity.supportFragmentManager.findFragmentByTag("CustomDialog")!!.requireView().findViewById<View>(R.id.check_box)!!.isShown)
    }

    @Test
    fun sleepTimerDialogShownAgainAfterATurnMarksTheTimerButton() {
        val url = "http://127.0.0.1:9/audio-timer-turn"
        open(url)
        val controller = Robolectric.buildActivity(AudioPlayActivity::class.java, Intent().putExtra("bookUrl", url)).setup()
        controller.get().binding.ivTimer.performClick()
        rows(controller.get(), "SleepTimerDialog", R.id.timer_list, 6)
        val activity = controller.recreate().get()
        rows(activity, "SleepTimerDialog", R.id.timer_list, 6).getChildAt(1).performClick() // 1 chapter
        activity.supportFragmentManager.findFragmentByTag("SleepTimerDialog")!!.requireView()
            .findViewById<TextView>(R.id.confirmView)!!.performClick()
        assertEquals(1, ReadingState.audioTimer)
        assertTrue(activity.binding.ivTimer.isSelected)
    }

    @Test
    fun coverLongPressShowsThePhotoAndATapClosesIt() {
        val cover = File(ViewHelper.getAppContext().cacheDir, "cover.png")
        cover.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = open("http://127.0.0.1:9/audio-photo", cover.path)
        activity.binding.coverView.performLongClick()
        lateinit var dialog: PhotoDialog
        waitUntil {
            (activity.supportFragmentManager.findFragmentByTag("PhotoDialog") as? PhotoDialog)
                ?.takeIf { it.view != null }?.also { dialog = it } != null
        }
        val photo = dialog.requireView().findViewById<ImageView>(R.id.photo_view)!!
        waitUntil { photo.drawable != null }
        photo.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("PhotoDialog") == null }
    }
}
