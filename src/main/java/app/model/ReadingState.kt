package app.model

import android.content.Context
import android.content.Intent
import app.audio.AudioPlayService
import app.data.appDb
import com.jeremyliao.liveeventbus.LiveEventBus
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * The audio book being played and the player's state, shared by the audio player screen, its
 * dialogs and AudioPlayService, which the commands here start.
 */
object ReadingState {
    const val STATUS_STOP = 0
    const val STATUS_PLAY = 1
    const val STATUS_PAUSE = 2

    @JvmStatic
    var book: Book? = null

    /** STATUS_STOP, STATUS_PLAY or STATUS_PAUSE, as the service last reported it. */
    @JvmStatic
    var status = STATUS_STOP

    /** The sleep timer chosen in SleepTimerDialog: 0 none, 1 to 3 chapters, more: minutes. */
    @JvmStatic
    var audioTimer = 0

    /** When a minute timer was started; chapters still to play under a chapter timer. */
    var timerStart = 0L
    var timerChapters = 0

    /** Set when the user confirmed the player's dialog. */
    @JvmStatic
    var confirmed = false

    /** Indexes of the chapters whose audio address is being fetched. */
    @JvmStatic
    val pendingChapters = HashSet<Int>()

    fun play(context: Context) = command(context, "play")

    fun pause(context: Context) = command(context, "pause")

    fun resume(context: Context) = command(context, "resume")

    /** Seeks the current chapter to position (ms; before the start is the start), which becomes the book's position and the bar's. */
    fun adjustProgress(context: Context, position: Int) {
        val target = position.coerceAtLeast(0)
        book?.durChapterPos = target
        LiveEventBus.get<Int>("audioProgress").post(target)
        command(context, "adjustProgress") { putExtra("position", target) }
    }

    /** Applies the stored playback speed. */
    fun adjustSpeed(context: Context) = command(context, "adjustSpeed")

    /** Plays the previous chapter; false when there is none. */
    fun prevChapter(context: Context): Boolean {
        val book = book ?: return false
        if (book.durChapterIndex <= 0) return false
        skipTo(context, book.durChapterIndex - 1)
        return true
    }

    /** Plays the next chapter; false when there is none. */
    fun nextChapter(context: Context): Boolean {
        val book = book ?: return false
        if (book.durChapterIndex >= book.totalChapterNum - 1) return false
        skipTo(context, book.durChapterIndex + 1)
        return true
    }

    /** Makes index the current chapter, from its start, and plays it. */
    fun skipTo(context: Context, index: Int) {
        val book = book ?: return
        book.durChapterIndex = index
        book.durChapterPos = 0
        book.durChapterTime = System.currentTimeMillis()
        appDb.bookDao.update(book)
        play(context)
    }

    fun startAudioTimer(status: Int) {
        audioTimer = status
        timerStart = System.currentTimeMillis()
        timerChapters = if (status in 1..3) status else 0
    }

    /** The book with its chapter list stored. */
    fun updateBook(book: Book) {
        this.book = book
        appDb.bookDao.update(book)
    }

    private fun command(context: Context, action: String, extras: Intent.() -> Unit = {}) {
        context.startService(Intent(context, AudioPlayService::class.java).setAction(action).apply(extras))
    }
}
