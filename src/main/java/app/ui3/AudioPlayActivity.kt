package app.ui3

import android.os.Bundle
import android.text.format.DateUtils
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import ads.AdShowGate
import ads.RewardedAdCallback2
import ads.RewardedAdManager
import app.base.VMBaseActivity
import app.data.appDb
import app.help.config.AppConfig
import app.installations.DensityUtils
import app.model.ReadingState
import app.theme.viewBinding
import app.ui.widget.dialog.DialogCountDownTimer
import app.ui.widget.dialog.SingleCallbackHolder
import app.utils.PrefsUtils
import com.google.android.gms.ads.rewarded.RewardItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ActivityAudioPlayBinding
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * The audio player of the book whose url comes in the extra "bookUrl": play/pause, seek,
 * previous/next chapter, chapter list, speed, sleep timer and a menu; AudioPlayService plays.
 * Actions other than pausing go through checkAdShow unless the user is paid or ad-free.
 */
class AudioPlayActivity : VMBaseActivity<ActivityAudioPlayBinding, BookViewModel>() {

    override val binding by viewBinding(ActivityAudioPlayBinding::inflate)

    val viewModelLazy: Lazy<BookViewModel> = ViewModelLazy(
        BookViewModel::class, ViewModelStoreLambda(this), DefaultFactoryLambda(this), ActivityExtrasProducer(null, this)
    )
    val viewModel: BookViewModel get() = viewModelLazy.value

    val popupMenu: PopupMenuWindow by lazy(PopupFactory(this))

    private val loadingText: String by lazy(ResourceStringLambda(this))

    /** Loads the rewarded ad that the player's actions ask for. */
    val rewardedAdManager = RewardedAdManager(this)

    /** The ad-free countdown label counts in hours of this length. */
    val freeAdIntervalMillis = 3600000L
    val timeTextLazy: Lazy<String> = lazy { getString(R.string.free_ad_hint) }
    var timer: DialogCountDownTimer? = null

    // What checkAdShow runs once the ad is over: ReaderClickListener's button numbers, and
    // nothing after the ad-free hint's ad.
    val MODE_PLAY = 0
    val MODE_PREV = 2
    val MODE_NEXT = 3
    val MODE_FOUR = 4
    val MODE_FIVE = 5
    val MODE_FREE = 7

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            listOf(ivPlayStop, ivFastRewind, ivSkipPrevious, ivSkipNext, ivChapter, ivSpeed, ivTimer, ivAdFree)
                .forEachIndexed { action, view -> view.setOnClickListener(ReaderClickListener(this@AudioPlayActivity, action)) }
            ivFastForward.setOnClickListener(ReaderClickListener(this@AudioPlayActivity, 9))
            coverView.setOnLongClickListener(ReaderLongClickListener(this@AudioPlayActivity, 0))
            ivMore.setOnLongClickListener(ReaderLongClickListener(this@AudioPlayActivity, 1))
            ivMore.setOnClickListener { it.performLongClick() }
            playerProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = upTime()
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) =
                    ReadingState.adjustProgress(this@AudioPlayActivity, seekBar.progress)
            })
        }
        viewModel.bookData.observe(this) { upBook(it) }
        viewModel.initData(intent.getStringExtra("bookUrl") ?: ReadingState.book?.bookUrl)
        upFreeAdTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /** Counts an open ad-free window down in time_text. */
    private fun upFreeAdTime() {
        timer?.cancel()
        if (AdShowGate.isAdFree()) timer = DialogCountDownTimer(this, AppConfig.freeAdEndTime() - System.currentTimeMillis(), 1).also { it.start() }
    }

    override fun observeEvents() {
        LiveEventBus.get<Int>("audioState").observeSticky(this) { upPlayState() }
        LiveEventBus.get<Int>("audioSize").observeSticky(this) {
            // A new length puts the saved position of the book shown on the bar.
            if (binding.playerProgress.max != it) {
                binding.playerProgress.max = it
                viewModel.bookData.value?.let { book -> binding.playerProgress.progress = book.durChapterPos }
            }
            upTime()
        }
        LiveEventBus.get<Int>("audioProgress").observe(this) { binding.playerProgress.progress = it }
        LiveEventBus.get<Int>("audioBufferStatus").observe(this) { upPlayState() }
        LiveEventBus.get<Boolean>("mediaButton").observe(this, Observer(VisibilityToggleLambda(this)))
    }

    private fun upBook(book: Book) {
        binding.tvTitle.text = book.name
        binding.playerProgress.progress = book.durChapterPos
        binding.coverView.load(
            book.displayCover, book.name, book.author, book.origin,
            PrefsUtils.getPrefBoolean(this, "loadCoverOnlyWifi", false)
        )
        upPlayState()
    }

    /** The play button and the current chapter's title, as ReadingState has them. */
    private fun upPlayState() {
        val playing = ReadingState.status == ReadingState.STATUS_PLAY
        binding.ivPlayStop.setText(if (playing) R.string.audio_pause else R.string.audio_play)
        binding.ivTimer.isSelected = ReadingState.audioTimer != 0
        val book = ReadingState.book ?: return
        binding.tvSubTitle.text = appDb.bookChapterDao.getChapter(book.bookUrl, book.durChapterIndex)?.title
    }

    /** The position and length; blank while the length is not known (max 0). */
    private fun upTime() {
        val progress = binding.playerProgress
        binding.tvDurTime.text = if (progress.max == 0) "" else
            DateUtils.formatElapsedTime(progress.progress / 1000L) + "/" + DateUtils.formatElapsedTime(progress.max / 1000L)
    }

    fun togglePlayMode() {
        when (ReadingState.status) {
            ReadingState.STATUS_PLAY -> ReadingState.pause(this)
            ReadingState.STATUS_PAUSE -> ReadingState.resume(this)
            else -> ReadingState.play(this)
        }
    }

    fun loading() {
        binding.tvSubTitle.text = loadingText
    }

    /**
     * Shows a rewarded ad, then runs mode's action; a watched ad also opens an hour of the free-ad
     * window. When no ad loads after the manager's retries, the action runs.
     */
    fun checkAdShow(mode: Int) {
        rewardedAdManager.load("audio_play", object : RewardedAdCallback2 {
            override fun onAdLoaded() {}

            override fun onAdClosed() = runMode(mode)

            override fun onUserEarnedReward(reward: RewardItem) {
                val from = if (AdShowGate.isAdFree()) AppConfig.freeAdEndTime() else System.currentTimeMillis()
                AppConfig.setFreeAdEndTime(from + 3600 * 1000L)
                upFreeAdTime()
                runMode(mode)
            }
        })
    }

    private fun runMode(mode: Int) {
        when (mode) {
            MODE_PLAY -> {
                togglePlayMode()
                loading()
            }
            MODE_PREV -> {
                if (ReadingState.prevChapter(this)) loading()
            }
            MODE_NEXT -> {
                if (ReadingState.nextChapter(this)) loading()
            }
            MODE_FOUR -> ReadingState.book?.let { DensityUtils.showDialog(this, ReaderConstants(it.bookUrl)) }
            MODE_FIVE -> DensityUtils.showDialog(this, SpeedDialogFragment().apply {
                dialogController = SingleCallbackHolder(SpeedSelectListener(this@AudioPlayActivity))
            })
        }
    }
}
