package app.ui.book.read.page.provider

import androidx.appcompat.app.AppCompatActivity

import com.jeremyliao.liveeventbus.LiveEventBus

import app.book2.HostActivity

import readview.PageView

import kotlin.random.Random

import app.help.config.AppConfig2
import novel.reader.core.model.ReadBookState
import novel.reader.app.ui.book.read.page.entities.TextPage
import app.utils.AppLog
import app.utils.FeatureFlags
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import ads.AdShowGate
import ads.RewardedAdLoader
import analytics.AnalyticsLogger
import datasource.ReadBookDataSource

/**
 * Supplies previous, current and next pages and moves reading progress; casts require dataSource
 * to also be a PageView.
 */
class PageProvider(
    val dataSource: ReadBookDataSource,
    val activity: AppCompatActivity?,
) {
    /**
     * Counts only turns from a chapter's last page; gates creating an ad loader.
     */
    var pagesTurned = 0

    fun prevPage(): TextPage {
        // A non-null overlay replaces every page with its text.
        val pageOverlay = ReadBookState.overlayText
        if (pageOverlay != null) {
            return TextPage(text = pageOverlay).format()
        }
        if (dataSource.pageIndex > 0) {
            val curChapter = dataSource.currentChapter
            if (curChapter != null) {
                var page: TextPage? = null
                val cPage = curChapter.getPage(dataSource.pageIndex - 1)
                if (cPage != null) page = cPage.removePageAloudSpan()
                if (page == null) {
                    page = curChapter.let { TextPage(title = it.title).format() }
                }
                return page
            }
        }
        // At a chapter's first page, uses the previous chapter's last page, or a blank page if
        // none.
        val prevChapter = dataSource.prevChapter
        if(prevChapter == null) {
            return TextPage(
            ).format()
        }
        var page: TextPage? = null
        val cPage = prevChapter.lastPage
        if (cPage != null) page = cPage.removePageAloudSpan()
        if (page == null) {
            page = prevChapter.let { TextPage(title = it.title).format() }
        }
        return page
    }


    fun nextPage(): TextPage {
        val pageOverlay = ReadBookState.overlayText
        if (pageOverlay != null) {
            return TextPage(text = pageOverlay).format()
        }
        val curChapter = dataSource.currentChapter
        // In a 5-page chapter, index 4 is last, so the next page comes from the next chapter.
        if (curChapter != null && dataSource.pageIndex < curChapter.pageSize - 1) {
            var page: TextPage? = null
            val cPage = curChapter.getPage(dataSource.pageIndex + 1)
            if (cPage != null) page = cPage.removePageAloudSpan()
            if (page == null) {
                page = curChapter.let { TextPage(title = it.title).format() }
            }
            return page
        }
        // Without a next chapter the returned page has empty text and is not formatted.
        if (!(dataSource as PageView).hasNextChapter()) {
            return TextPage(
                text = "",
            )
        }
        val nextChapter = dataSource.nextChapter
        if(nextChapter == null) {
            return TextPage(
            ).format()
        }
        var page: TextPage? = null
        val cPage = nextChapter.getPage(0)
        if (cPage != null) page = cPage.removePageAloudSpan()
        if (page == null) {
            page = nextChapter.let { TextPage(title = it.title).format() }
        }
        return page
    }

    fun currentPage(): TextPage {
        val pageOverlay = ReadBookState.overlayText
        if (pageOverlay != null) {
            return TextPage(text = pageOverlay).format()
        }
        val currentChapter = dataSource.currentChapter
        if (currentChapter == null) {
            return TextPage(
            ).format()
        }
        var page: TextPage? = currentChapter.getPage(dataSource.pageIndex)
        if (page == null) {
            page = currentChapter.let { TextPage(title = it.title).format() }
        }
        return page
    }


    fun turnToPrev(track:Boolean): Boolean {
        if (hasPrevPage()) { // 有上一页
            // Even when a previous page exists, a null current chapter aborts without touching
            // progress.
            dataSource.currentChapter ?: return false
            if (dataSource.pageIndex > 0) { // 当前章节有上一页
                // Converts the target page index to a chapter position; with no current text
                // chapter the raw index is stored.
                val readLength = dataSource.pageIndex - 1
                val chapter = ReadBookState.currentTextChapter
                ReadBookState.chapterPosition = chapter?.getReadLength(readLength) ?: readLength
                ReadBookState.saveProgress()
                ReadBookState.onPageChanged(true)
            } else {
                ReadBookState.moveToPrevChapter(track, true)
            }
            if (track){
                dataSource.upContent()
            }
            return true
        }
        return false
    }

    fun hasPrevPage(): Boolean {
        dataSource as PageView
        // False only on the first page of the first chapter.
        return ReadBookState.chapterIndex > 0
                || dataSource.pageIndex > 0
    }

    fun turnToNext(track:Boolean): Boolean {
        if (hasNextPage()) { // 有下一页
            val curChapter = dataSource.currentChapter ?: return false

            if (curChapter.isLastIndex(dataSource.pageIndex)) {
                // 如果是章节的最后一页，判断是否要播放广告
                LiveEventBus.get<String>("ad_cache_time").post("")
                pagesTurned++
                if (ReadBookState.moveToNextChapter(track) && AdShowGate.adShowing){
                    // 播放广告
                    val interstitialAd = interstitialAd
                    // If the loader's ad or activity is missing, only logs; the turn still
                    // succeeds.
                    interstitialAd?.let {
                        val mInterstitialAd = it.rewardedAd
                        val mActivity = it.activity
                        if (mInterstitialAd != null && mActivity != null) {
                            // The reward of the interstitial is only logged.
                            mInterstitialAd.show(mActivity, object : OnUserEarnedRewardListener {
                                override fun onUserEarnedReward(rewardItem: RewardItem) =
                                    AnalyticsLogger.logEvent("rewarded_interstitial_ad", "观看完成")
                            })
                        } else {
                            AppLog.log(RewardedAdLoader::class.java.simpleName, "The interstitial ad wasn't ready yet.")
                            AnalyticsLogger.logEvent("rewarded_interstitial_ad", "尚未准备好")
                        }
                    }
                }
            } else {
                val readLength = dataSource.pageIndex + 1
                val chapter = ReadBookState.currentTextChapter
                ReadBookState.chapterPosition = chapter?.getReadLength(readLength) ?: readLength
                ReadBookState.saveProgress()
                ReadBookState.onPageChanged(true)
                // Requires the preceding page's pageSize above 5 and dataSource.pageIndex to be
                // third from the chapter's end.
                val isThirdPageFromEnd = prevPage().pageSize>5 && dataSource.currentChapter?.isThirdPageFromEnd(dataSource.pageIndex) == true
                if(isThirdPageFromEnd){
                    // 距章节末尾第三页时，按概率初始化广告加载器
                    if(activity is HostActivity && activity.adsAllowed && AppConfig2.readCount() > 8 && pagesTurned>=AdShowGate.maxLoadRetries && !AdShowGate.isAdDueSoon()) {
                        AppLog.log("novel_","isThirdPageFromEnd")
                        val probability = AdShowGate.interShowProbability
                        // A uniform draw in [0, 1]; with probability 0.3 it passes about 30% of
                        // the time.
                        var showAd = Random.nextInt(Int.MAX_VALUE) * 1.0f / Int.MAX_VALUE <= probability
                        // 上次结果为 true 时需再通过一次随机判断
                        if (FeatureFlags.enabled == true && showAd && Random.nextFloat() >= probability) {
                            // After a previous pass, a second draw must also pass, so with
                            // probability 0.3 the chance falls to 0.09.
                            showAd = false
                        }
                        FeatureFlags.enabled = showAd
                        if (showAd) {
                            val mActivity =  activity
                            interstitialAd = RewardedAdLoader(mActivity)
                            AdShowGate.adShowing = true
                            AppLog.log("novel_", "ad init")
                        }
                    }
                }
            }
            if (track){
                dataSource.upContent()
            }
            return true
        }
        return false
    }

    /**
     * False only on a chapter's last page with no next chapter; a null current chapter counts as
     * not last.
     */
    fun hasNextPage(): Boolean {return (dataSource as PageView).hasNextChapter() || dataSource.currentChapter?.isLastIndex(dataSource.pageIndex) != true }

    var interstitialAd: RewardedAdLoader? = null

}
