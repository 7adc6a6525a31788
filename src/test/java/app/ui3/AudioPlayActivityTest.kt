package app.ui3

import android.content.Intent
import app.audio.AudioPlayService
import app.data.appDb
import app.run.ScreenDriver.waitUntil
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioPlayActivityTest {

    @Test
    fun playPassesTheAdCheckWithNoAdAndStartsTheService() {
        val url = "http://127.0.0.1:9/audio-book"
        appDb.bookDao.insert(Book(bookUrl = url, name = "Radio play", type = Book.TYPE_AUDIO))
        appDb.bookChapterDao.insert(BookChapter(url, 0, "Chapter one", "http://127.0.0.1:9/a.wav"))

        val activity = Robolectric.buildActivity(AudioPlayActivity::class.java,
            Intent().putExtra("bookUrl", url)).setup().get()
        waitUntil { activity.binding.tvSubTitle.text == "Chapter one" }
        assertEquals("Radio play", activity.binding.tvTitle.text)

        // Not paid and not ad-free: play asks for an ad first; the stand-in has none, so play goes on.
        activity.binding.ivPlayStop.performClick()
        val app = RuntimeEnvironment.getApplication()
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(AudioPlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
