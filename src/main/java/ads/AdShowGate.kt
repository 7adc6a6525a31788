/*
 * Gates ad display through shared flags, preference-backed limits and a free-ad window whose end
 * time lives in AppConfig. isAdFree and claimDailyFreeAd both run checkFreeAdWindow, which can
 * rewrite that end time, so even a query has side effects. The preference values are read once,
 * when the object is first used.
 */
package ads

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.help.config.AppConfig
import app.utils.PrefsUtils
import app.util.context.ViewHelper

object AdShowGate {

    var adPlacement: String = ""

    var adShowing: Boolean = false

    var adFreeActive: Boolean = false

    /** Paid users; nothing in the app sets it, so it stays false. */
    var vip: Boolean = false

    fun isVip(): Boolean = vip

    /** Whether the free-ad window (a watched ad's reward) is still open. */
    fun isAdFree(): Boolean = checkFreeAdWindow()


    val openAdCount: Int = PrefsUtils.getInt(
        ViewHelper.getAppContext(),
        4,
        "openAdCount"
    )

    /**
     * 开屏广告缓存的有效期
     */
    val openAdCacheExpireMillis: Int =
        //小时转毫秒
        PrefsUtils.getInt(
            ViewHelper.getAppContext(),
            3,
            "openAdCacheExpireTime"
        ) * 60 * 60 * 1000

    val exploreAdDataCount: Int = PrefsUtils.getInt(
        ViewHelper.getAppContext(),
        10,
        "exploreAdDataCount"
    )

    val interShowProbability: Float = PrefsUtils.getSharedPreference(
        ViewHelper.getAppContext()
    ).getFloat("interShowProb", 0.07f)

    const val maxLoadRetries = 3

    /**
     * For example, 2 hours gives 7,200,000 ms, held as a Float.
     */
    val freeAdWindowMillis: Float = (AppConfig.freeAdWindowHours() * 3600000L).toFloat()

    /**
     * 距到期时间是否在1秒到20小时之间
     */
    fun isAdDueSoon(): Boolean {
        val diff = AppConfig.adDueTime() - System.currentTimeMillis()
        // A due time 30 minutes ahead gives a diff of 1,800,000 and true; a due time already
        // passed gives a negative diff and false.
        return diff in 1000..71999999L
    }

    /**
     * 每天首次使用App解锁1小时免广
     *
     */
    fun claimDailyFreeAd(): Boolean {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val today = sdf.format(Date()).toLong()

        // 先检查今天是否已经免广过
        val lastAdFreeDay = PrefsUtils.getLong(
            ViewHelper.getAppContext(),
            "audioDailyFreeAd1H"
        )

        // Days are compared as yyyyMMdd numbers, and the day is stored before the grant, so only
        // the first call on a new day adds the hour.
        if (today > lastAdFreeDay) {
            PrefsUtils.putLong(
                ViewHelper.getAppContext(),
                "audioDailyFreeAd1H",
                today
            )

            // This check zeroes an expired window, so the hour then starts from now instead of
            // extending the old end.
            val flag = checkFreeAdWindow()
            if (flag) {
                AppConfig.setFreeAdEndTime(
                    //毫秒单位
                    AppConfig.freeAdEndTime() + 3600 * 1000L
                )
            } else {
                AppConfig.setFreeAdEndTime(
                    //毫秒单位
                    System.currentTimeMillis() + 3600 * 1000L
                )
            }
            return true
        }
        return false
    }

    /**
     * True only when the end lies ahead by under 72,000,000 ms (20 hours). An end already past, or
     * one 25 hours ahead (90,000,000, below 108,000,000), is reset to 0.
     */
    fun checkFreeAdWindow(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime < AppConfig.freeAdEndTime() && AppConfig.freeAdEndTime() - currentTime < (36000 * 1000L * 2)) {
            return true
        } else if (AppConfig.freeAdEndTime() - currentTime < ((36000 * 1000L * 3))) {
            AppConfig.setFreeAdEndTime(0L)
            return false
        } else if (AppConfig.freeAdEndTime() - currentTime < (36000 * 1000L * 2)) {
            AppConfig.setFreeAdEndTime(36000 * 1000L * 2)
            return false
        }
        AppConfig.setFreeAdEndTime(0L)
        return false
    }
}
