package app.reader.core

import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.Observer
import app.audio.AudioPlayService
import app.data.appDb
import app.model.ReadingState
import app.run.LocalServer
import app.run.ScreenDriver.waitUntil
import app.ui3.AudioPlayActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class MediaButtonReceiverTest {

    /** A minute of 8-bit mono 8 kHz WAV: Robolectric plays it faster than real time. */
    private fun wav(): ByteArray {
        val samples = 480000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(samples)
        return header.array() + ByteArray(samples) { 0x7f }
    }

    @Test
    fun headsetKeyPausesThePlayingAudioBook() {
        LocalServer(mapOf("/long.wav" to wav())).use { server ->
            val url = server.url("/media-button-book-" + System.nanoTime())
            appDb.bookDao.insert(Book(bookUrl = url, name = "Headset play", type = Book.TYPE_AUDIO))
            appDb.bookChapterDao.insert(BookChapter(url, 0, "Chapter one", server.url("/long.wav")))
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
            waitUntil { ReadingState.STATUS_PLAY in reported }

            // The headset key reaches the manifest's media-button receiver; it sends the service "pause".
            app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)))
            var command: Intent? = null
            waitUntil { command = shadowOf(app).nextStartedService; command?.action == "pause" }
            controller.withIntent(command).startCommand(0, 2)
            waitUntil { ReadingState.STATUS_PAUSE in reported }
            assertFalse(service.exoPlayer().isPlaying)
            controller.destroy()
            LiveEventBus.get<Int>("audioState").removeObserver(observer)
        }
    }
}
