package app.audio

import android.content.Intent
import android.media.AudioTrack
import android.os.SystemClock
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.data.appDb
import app.model.ReadingState
import app.run.LocalServer
import app.run.ScreenDriver.recyclerView
import app.run.ScreenDriver.waitUntil
import app.ui.book.changesource.ChangeBookSourceDialog
import app.ui3.AudioPlayActivity
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookSource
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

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

    /** The player screen of the last book opened. */
    private lateinit var player: AudioPlayActivity

    /** The audio book stored at url with a chapter for each served audio path, opened in the player screen. */
    private fun openPlayer(url: String, name: String, pos: Int, vararg audio: String): AudioPlayActivity {
        appDb.bookDao.insert(Book(bookUrl = url, name = name, type = Book.TYPE_AUDIO, durChapterPos = pos))
        audio.forEachIndexed { i, path -> appDb.bookChapterDao.insert(BookChapter(url, i, "Chapter $i", path)) }
        player = Robolectric.buildActivity(AudioPlayActivity::class.java, Intent().putExtra("bookUrl", url)).setup().get()
        // The player shares ReadingState.book with the tests before; it is this book once initData has posted it.
        waitUntil { player.viewModel.bookData.value?.bookUrl == url && player.binding.tvSubTitle.text == "Chapter 0" }
        return player
    }

    /** The next command that the app sent the service, handed to it. */
    private fun ServiceController<AudioPlayService>.takeCommand(action: String, id: Int) {
        val app = RuntimeEnvironment.getApplication()
        var command: Intent? = null
        waitUntil { command = shadowOf(app).nextStartedService; command?.action == action }
        withIntent(command).startCommand(0, id)
    }

    /**
     * An audio book whose chapters are served on loopback (/a.wav first): the player screen's play button
     * starts the service, which is created here; every status it reports goes into reported.
     */
    private fun playServedChapter(server: LocalServer, name: String, reported: MutableList<Int>, pos: Int = 0,
                                  vararg more: String): ServiceController<AudioPlayService> {
        val url = server.url("/audio-book-" + System.nanoTime())
        openPlayer(url, name, pos, server.url("/a.wav"), *more.map(server::url).toTypedArray())
        player.binding.ivPlayStop.performClick()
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
            controller.takeCommand("pause", 2)
            waitUntil { ReadingState.STATUS_PAUSE in reported }
            assertFalse(controller.get().exoPlayer().isPlaying)
            controller.destroy()
        }
    }

    @Test
    @Config(shadows = [PacedAudioTrack::class])
    fun afterAChapterTimerStoppedTheBookTheHeadsetKeyThenThePlayButtonPlaysTheNextChapter() {
        LocalServer(mapOf("/a.wav" to wav(1), "/b.wav" to wav(60))).use { server ->
            val reported = ArrayList<Int>()
            ReadingState.startAudioTimer(1)
            val controller = playServedChapter(server, "Timer then headset", reported, 0, "/b.wav")
            waitUntil { ReadingState.book!!.durChapterIndex == 1 && reported.lastOrNull() == ReadingState.STATUS_STOP }
            val app = RuntimeEnvironment.getApplication()
            app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)))
            controller.takeCommand("pause", 2)
            player.binding.ivPlayStop.performClick()
            controller.takeCommand("resume", 3)
            controller.takeCommand("play", 4)
            waitUntil { controller.get().exoPlayer().isPlaying }
            assertEquals(60000L, controller.get().exoPlayer().duration)
            controller.destroy()
        }
    }

    /**
     * Robolectric's audio output takes data as fast as it comes, so a chapter would end within moments.
     * This output plays it at the pace of the test's clock, as a device's does: its head moves only
     * while it plays, and never past what was written.
     */
    @Implements(AudioTrack::class)
    class PacedAudioTrack : ShadowAudioTrack() {
        @RealObject private lateinit var track: AudioTrack
        private var playedMs = 0L
        private var lastMs = 0L

        @Implementation
        override fun play() {
            super.play()
            lastMs = SystemClock.uptimeMillis()
        }

        @Implementation
        override fun getPlaybackHeadPosition(): Int {
            val now = SystemClock.uptimeMillis()
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) playedMs += now - lastMs
            lastMs = now
            return minOf(super.getPlaybackHeadPosition().toLong(), playedMs * track.sampleRate / 1000).toInt()
        }

        @Implementation
        override fun flush() {
            super.flush()
            playedMs = 0
        }
    }

    @Test
    @Config(shadows = [PacedAudioTrack::class])
    fun aChapterPickedStartsAtItsBeginningAndIsTheOneThatPlays() {
        LocalServer(mapOf("/a.wav" to wav(3), "/b.wav" to wav(60), "/c.wav" to wav(1))).use { server ->
            val controller = playServedChapter(server, "Picked chapter", ArrayList(), 0, "/b.wav", "/c.wav")
            val exoPlayer = controller.get().exoPlayer()
            // Next while chapter 0 plays; it ends before the service takes "play": chapter 1 is still the one picked.
            waitUntil { exoPlayer.isPlaying }
            player.binding.ivSkipNext.performClick()
            waitUntil { exoPlayer.playbackState == Player.STATE_ENDED }
            assertEquals(1, ReadingState.book!!.durChapterIndex)

            // Next in the middle of chapter 1: chapter 2 starts at 0, though chapter 1 played on meanwhile.
            controller.takeCommand("play", 2)
            // The bar has no length until chapter 1's is known.
            assertEquals(0, player.binding.playerProgress.max)
            waitUntil { exoPlayer.isPlaying }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            player.binding.ivSkipNext.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(2, ReadingState.book!!.durChapterIndex)
            assertEquals(0, ReadingState.book!!.durChapterPos)
            controller.destroy()
        }
    }

    @Test
    @Config(shadows = [PacedAudioTrack::class])
    fun aSourceChangedWhilePausedPlaysTheMovedBooksChapterFromItsPlaceThenItsNext() {
        val bodies = hashMapOf<String, Any>("/a.wav" to wav(60), "/b0.wav" to wav(8), "/b1.wav" to wav(1))
        LocalServer(bodies).use { server ->
            val name = "Paused move " + System.nanoTime()
            val newUrl = server.url("/sb/book")
            bodies["/sb/search"] = """[{"bookUrl":"$newUrl","name":"$name","author":""}]"""
            bodies["/sb/book"] = """{"tocUrl":"toc"}"""
            bodies["/sb/toc"] = """[{"title":"Chapter 0","url":"${server.url("/b0.wav")}"},""" +
                """{"title":"Chapter 1","url":"${server.url("/b1.wav")}"}]"""
            appDb.bookSourceDao.insert(BookSource(bookSourceUrl = server.url("/sb/"), bookSourceName = "Source B",
                searchUrl = "search?key={{key}}"))
            val controller = playServedChapter(server, name, ArrayList(), 0, "/a.wav")
            val exoPlayer = controller.get().exoPlayer()
            waitUntil { ReadingState.book!!.durChapterPos >= 3000 }
            player.binding.ivPlayStop.performClick()
            controller.takeCommand("pause", 2)

            // The player's menu: change source, Source B.
            player.binding.ivMore.performClick()
            (player.popupMenu.contentView as ViewGroup).getChildAt(0).performClick()
            var list: RecyclerView? = null
            waitUntil {
                val dialog = player.supportFragmentManager.fragments.firstOrNull { it is ChangeBookSourceDialog } as? ChangeBookSourceDialog
                list = dialog?.dialog?.window?.decorView?.recyclerView()
                list?.childCount == 1
            }
            list!!.getChildAt(0).performClick()
            waitUntil { ReadingState.book?.bookUrl == newUrl }
            // The notification opens the moved book, and so does the player made again from its intent.
            val notification = shadowOf(controller.get()).lastForegroundNotification
            for (intent in listOf(shadowOf(notification.contentIntent).savedIntent, player.intent)) {
                val opened = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().get()
                waitUntil { opened.viewModel.bookData.value?.bookUrl == newUrl }
            }

            // Play: Source B's chapter 0 (8 s) from about 3 s, then its chapter 1 (1 s).
            player.binding.ivPlayStop.performClick()
            controller.takeCommand("resume", 3)
            controller.takeCommand("play", 4)
            waitUntil { exoPlayer.isPlaying }
            assertEquals(8000L, exoPlayer.duration)
            assertTrue(exoPlayer.currentPosition >= 3000)
            waitUntil { ReadingState.book!!.durChapterPos >= 5000 }
            controller.takeCommand("play", 5)
            waitUntil { exoPlayer.duration == 1000L }
            assertEquals(1, ReadingState.book!!.durChapterIndex)
            controller.destroy()
        }
    }

    @Test
    @Config(shadows = [PacedAudioTrack::class])
    fun anotherBookOpenedKeepsThePlayingBooksPlaceAndShowsNoLengthBeforePlay() {
        LocalServer(mapOf("/a.wav" to wav(60))).use { server ->
            val controller = playServedChapter(server, "First book", ArrayList(), 30000)
            val first = ReadingState.book!!.bookUrl
            waitUntil { controller.get().exoPlayer().isPlaying }
            // It has played on from 30 s for a moment.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val second = server.url("/other-book-" + System.nanoTime())
            openPlayer(second, "Second book", 10000, server.url("/a.wav"))
            // The first book plays on until the system ends the stopped service.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(appDb.bookDao.getBook(first)!!.durChapterPos > 30000)
            assertEquals(10000, appDb.bookDao.getBook(second)!!.durChapterPos)
            assertEquals(0, player.binding.playerProgress.max)
            assertEquals("", player.binding.tvDurTime.text.toString())
        }
    }

    @Test
    @Config(shadows = [PacedAudioTrack::class])
    fun aMinuteTimerRunOutWhilePausedEndsAndThePlayButtonPlaysOn() {
        LocalServer(mapOf("/a.wav" to wav(60))).use { server ->
            val controller = playServedChapter(server, "Timer while paused", ArrayList())
            val exoPlayer = controller.get().exoPlayer()
            waitUntil { exoPlayer.isPlaying }
            ReadingState.startAudioTimer(15)
            player.binding.ivPlayStop.performClick()
            controller.takeCommand("pause", 2)
            // Paused while its 15 minutes run out (started 16 minutes ago): it ends, and the button shows none.
            ReadingState.timerStart -= 16 * 60000L
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(0, ReadingState.audioTimer)
            assertFalse(player.binding.ivTimer.isSelected)
            player.binding.ivPlayStop.performClick()
            controller.takeCommand("resume", 3)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertTrue(exoPlayer.isPlaying)
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())
            controller.destroy()
        }
    }
}
