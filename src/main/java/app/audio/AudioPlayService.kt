package app.audio

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.async.help.coroutine.ScopedTask
import app.data.appDb
import app.help.config.AppConfig2
import app.model.ReadingState
import app.ui3.AudioPlayActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.bk.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter

/**
 * Plays the current chapter of ReadingState.book with ExoPlayer, in the foreground. Commands come
 * as intent actions from ReadingState; status goes back on LiveEventBus: "audioState" (the
 * ReadingState status), "audioSize" (duration, ms), "audioProgress" (position, ms) and
 * "audioBufferStatus".
 */
class AudioPlayService : Service(), Player.Listener {

    companion object {
        @JvmStatic
        var audioRunning = false

        @JvmStatic
        val audioPaused: Boolean get() = PlayerSettings.isPaused

        /** Plays url as chapter's audio, if chapter is still the book's current chapter. */
        @JvmStatic
        fun playChapter(service: AudioPlayService, chapter: BookChapter, url: String) {
            if (chapter.index != ReadingState.book?.durChapterIndex) return
            service.scope.launch {
                MediaItemPlayer(service, MediaItem.fromUri(url)).play(this)
            }
        }
    }

    private val scope = MainScope()
    private val exoPlayer: ExoPlayer by lazy(ExoPlayerFactory(this))
    private var progressJob: Job? = null

    /** The book and chapter that the last "play" loaded. Another one picked since keeps its own position. */
    private var playedUrl: String? = null
    private var playedIndex = -1
    private val playingBook: Book?
        get() = ReadingState.book?.takeIf { it.bookUrl == playedUrl && it.durChapterIndex == playedIndex }

    fun exoPlayer(): ExoPlayer = exoPlayer

    override fun onCreate() {
        super.onCreate()
        audioRunning = true
        PlayerSettings.killProcessOnExit = false
        exoPlayer.addListener(this)
        upNotification()
        progressJob = scope.launch {
            while (isActive) {
                delay(1000)
                upProgress()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "play" -> {
                exoPlayer.stop()
                exoPlayer.clearMediaItems()
                LiveEventBus.get<Int>("audioSize").post(0)
                PlayerSettings.isPaused = false
                exoPlayer.setPlaybackSpeed(AppConfig2.getAudioSpeed())
                loadContent()
            }
            "pause" -> {
                PlayerSettings.isPaused = true
                exoPlayer.pause()
                postStatus(ReadingState.STATUS_PAUSE)
            }
            "resume" -> {
                PlayerSettings.isPaused = false
                // An ended chapter (the last one, or a chapter timer's) does not start again, and the item loaded is no
                // longer the book's chapter after a source change made while paused: the current chapter plays.
                if (exoPlayer.playbackState == Player.STATE_ENDED || playingBook == null) ReadingState.play(this) else exoPlayer.play()
            }
            "adjustProgress" -> exoPlayer.seekTo(intent.getIntExtra("position", 0).toLong())
            "adjustSpeed" -> exoPlayer.setPlaybackSpeed(AppConfig2.getAudioSpeed())
        }
        return START_NOT_STICKY
    }

    /** Fetches the current chapter's audio address, then plays it (AudioUrlHandler). */
    private fun loadContent() {
        val book = ReadingState.book ?: return
        playedUrl = book.bookUrl
        playedIndex = book.durChapterIndex
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, book.durChapterIndex) ?: return
        synchronized(this) {
            if (!ReadingState.pendingChapters.add(chapter.index)) return
        }
        upNotification()
        ScopedTask(scope, Dispatchers.IO, CoroutineStart.DEFAULT, Dispatchers.Main) { chapter.url }.apply {
            success(null) { AudioUrlHandler(this@AudioPlayService, chapter).handle(this, it as String) }
            catch(null) { AudioErrorHandler(this@AudioPlayService, chapter).handle(this, it) }
            complete(null) { ChapterCacheRemover(this@AudioPlayService, chapter).remove(this) }
        }
    }

    private fun upNotification() {
        ScopedTask(scope, Dispatchers.Default, CoroutineStart.DEFAULT, Dispatchers.Main) {
            val channel = NotificationChannelCompat.Builder("audio", NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.audio)).build()
            NotificationManagerCompat.from(this@AudioPlayService).createNotificationChannel(channel)
            val open = PendingIntent.getActivity(
                this@AudioPlayService, 0,
                // No book url: the player opens the book playing, which a source change may have moved since.
                Intent(this@AudioPlayService, AudioPlayActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            NotificationCompat.Builder(this@AudioPlayService, "audio")
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(ReadingState.book?.name)
                .setOngoing(true)
                .setContentIntent(open)
        }.apply {
            success(null) { ForegroundNotificationSetter(this@AudioPlayService).setForeground(this, it as NotificationCompat.Builder) }
            catch(null) { NotificationErrorHandler().handle(this, it) }
        }
    }

    /** Posts the position, keeps it in the book, and ends a sleep timer in minutes (run out while paused, it pauses nothing). */
    private fun upProgress() {
        val book = playingBook ?: return
        val minutes = ReadingState.audioTimer
        if (minutes > 3 && System.currentTimeMillis() - ReadingState.timerStart >= minutes * 60000L) {
            ReadingState.startAudioTimer(0)
            if (ReadingState.status == ReadingState.STATUS_PLAY) ReadingState.pause(this) else postStatus(ReadingState.status)
        }
        if (!exoPlayer.isPlaying) return
        book.durChapterPos = exoPlayer.currentPosition.toInt()
        LiveEventBus.get<Int>("audioProgress").post(book.durChapterPos)
    }

    private fun postStatus(status: Int) {
        ReadingState.status = status
        LiveEventBus.get<Int>("audioState").post(status)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) postStatus(ReadingState.STATUS_PLAY)
        else if (PlayerSettings.isPaused) postStatus(ReadingState.STATUS_PAUSE)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                LiveEventBus.get<Int>("audioBufferStatus").post(1)
                LiveEventBus.get<Int>("audioSize").post(exoPlayer.duration.toInt())
            }
            Player.STATE_ENDED -> chapterEnded()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        postStatus(ReadingState.STATUS_STOP)
        com.bumptech.glide.ToastUtils.toast(this, error.localizedMessage ?: error.errorCodeName)
    }

    /** The next chapter plays, unless the book ends or a chapter sleep timer runs out. */
    private fun chapterEnded() {
        val book = playingBook ?: return
        book.durChapterPos = 0
        val hasNext = book.durChapterIndex < book.totalChapterNum - 1
        if (ReadingState.timerChapters > 0 && --ReadingState.timerChapters == 0) {
            ReadingState.startAudioTimer(0)
            if (hasNext) book.durChapterIndex++
            appDb.bookDao.update(book)
            postStatus(ReadingState.STATUS_STOP)
        } else if (hasNext) {
            ReadingState.nextChapter(this)
        } else {
            postStatus(ReadingState.STATUS_STOP)
        }
    }

    override fun onDestroy() {
        audioRunning = false
        PlayerSettings.killProcessOnExit = true
        progressJob?.cancel()
        ReadingState.book?.let { appDb.bookDao.update(it) }
        LiveEventBus.get<Int>("audioSize").post(0)
        exoPlayer.release()
        scope.cancel()
        postStatus(ReadingState.STATUS_STOP)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
