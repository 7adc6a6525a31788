package app.audio

import android.content.Intent
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import app.data.appDb
import app.model.ReadingState
import app.run.LocalServer
import app.run.ScreenDriver.waitUntil
import app.ui3.AudioPlayActivity
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class AudioPlayServiceTest {

    /** One second of 8-bit mono 8 kHz WAV; every byte is below 0x80, so it travels as a String. */
    private fun wav(): String {
        val samples = 8000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(samples)
        return String(header.array() + ByteArray(samples) { 0x7f }, Charsets.ISO_8859_1)
    }

    @Test
    fun serviceStartedByThePlayButtonShowsItsNotificationAndPlaysTheServedChapter() {
        LocalServer(mapOf("/a.wav" to wav())).use { server ->
            val url = server.url("/audio-book-" + System.nanoTime())
            appDb.bookDao.insert(Book(bookUrl = url, name = "Served play", type = Book.TYPE_AUDIO))
            appDb.bookChapterDao.insert(BookChapter(url, 0, "Chapter one", server.url("/a.wav")))
            val activity = Robolectric.buildActivity(AudioPlayActivity::class.java,
                Intent().putExtra("bookUrl", url)).setup().get()
            waitUntil { activity.binding.tvSubTitle.text == "Chapter one" }
            activity.binding.ivPlayStop.performClick()
            val app = RuntimeEnvironment.getApplication()
            waitUntil { shadowOf(app).peekNextStartedService() != null }

            val reported = ArrayList<Int>()
            val observer = Observer<Int> { reported.add(it) }
            LiveEventBus.get<Int>("audioState").observeForever(observer)
            val controller = Robolectric.buildService(AudioPlayService::class.java, shadowOf(app).nextStartedService)
            val service = controller.create().startCommand(0, 1).get()
            waitUntil { shadowOf(service).lastForegroundNotification != null }
            assertEquals("Served play", shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
            waitUntil { ReadingState.STATUS_PLAY in reported }
            assertEquals(1000L, service.exoPlayer().duration)
            controller.destroy()
            waitUntil { reported.last() == ReadingState.STATUS_STOP }
            LiveEventBus.get<Int>("audioState").removeObserver(observer)
        }
    }
}
