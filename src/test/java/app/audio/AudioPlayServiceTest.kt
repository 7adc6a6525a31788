package app.audio

import android.content.Intent
import android.view.KeyEvent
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class AudioPlayServiceTest {

    /** 8-bit mono 8 kHz WAV of the given seconds (Robolectric plays it faster than real time). */
    private fun wav(seconds: Int): ByteArray {
        val samples = 8000 * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(samples)
        return header.array() + ByteArray(samples) { 0x7f }
    }

    /**
     * An audio book whose one chapter is served on loopback: the player screen's play button starts
     * the service, which is created here; every status it reports goes into reported.
     */
    private fun playServedChapter(server: LocalServer, name: String, reported: MutableList<Int>, pos: Int = 0): ServiceController<AudioPlayService> {
        val url = server.url("/audio-book-" + System.nanoTime())
        appDb.bookDao.insert(Book(bookUrl = url, name = name, type = Book.TYPE_AUDIO, durChapterPos = pos))
        appDb.bookChapterDao.insert(BookChapter(url, 0, "Chapter one", server.url("/a.wav")))
        val activity = Robolectric.buildActivity(AudioPlayActivity::class.java,
            Intent().putExtra("bookUrl", url)).setup().get()
        // The player shares ReadingState.book with the tests before; it is this book once initData has posted it.
        waitUntil { activity.viewModel.bookData.value?.bookUrl == url && activity.binding.tvSubTitle.text == "Chapter one" }
        activity.binding.ivPlayStop.performClick()
        val app = RuntimeEnvironment.getApplication()
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        val observer = Observer<Int> { reported.add(it) }
        LiveEventBus.get<Int>("audioState").observeForever(observer)
        return Robolectric.buildService(AudioPlayService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
    }

    @Test
    fun serviceStartedByThePlayButtonShowsItsNotificationAndPlaysTheServedChapter() {
        LocalServer(mapOf("/a.wav" to wav(1))).use { server ->
            val reported = ArrayList<Int>()
            val controller = playServedChapter(server, "Served play", reported)
            val service = controller.get()
            waitUntil { shadowOf(service).lastForegroundNotification != null }
            assertEquals("Served play", shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
            waitUntil { ReadingState.STATUS_PLAY in reported }
            assertEquals(1000L, service.exoPlayer().duration)
            controller.destroy()
            waitUntil { reported.last() == ReadingState.STATUS_STOP }
        }
    }

    @Test
    fun headsetKeyPausesThePlayingAudioBook() {
        LocalServer(mapOf("/a.wav" to wav(60))).use { server ->
            val reported = ArrayList<Int>()
            // A book left at 30 s of its chapter plays on from there.
            val controller = playServedChapter(server, "Headset play", reported, pos = 30000)
            waitUntil { ReadingState.STATUS_PLAY in reported }
            assertTrue(controller.get().exoPlayer().currentPosition >= 30000)

            // The headset key reaches the manifest's media-button receiver; it sends the service "pause".
            val app = RuntimeEnvironment.getApplication()
            app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)))
            var command: Intent? = null
            waitUntil { command = shadowOf(app).nextStartedService; command?.action == "pause" }
            controller.withIntent(command).startCommand(0, 2)
            waitUntil { ReadingState.STATUS_PAUSE in reported }
            assertFalse(controller.get().exoPlayer().isPlaying)
            controller.destroy()
        }
    }
}
