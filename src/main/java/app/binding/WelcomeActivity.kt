/*
 * Decides on each launch whether the launch screen requests an app open ad, then moves on to the
 * main screen. A per-day record in preferences (last launch date, launch counter, success flag,
 * last show time) feeds the decision, and the result lands in AdShowGate.adFreeActive. When false,
 * DelayedTask calls openNextScreen after 330 ms; when true, AppOpenAdManager receives a listener
 * for this activity.
 */
package app.binding

import ads.AdShowGate
import ads.AppOpenAdManager
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.book2.HostActivity
import app.help.config.AppConfig
import app.installations.CoroutineHelper
import app.main.MainActivity
import app.util.context.ViewHelper
import app.utils.AppLog
import app.utils.PrefsUtils
import com.teltavik.bk.databinding.ActivityWelcomeBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // An instance brought to the front of an existing task finishes at once, so the running
        // app resumes without repeating the daily counting.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        val lastDate = PrefsUtils.getPrefString(ViewHelper.getAppContext(), "lastLaunchDate", null)
        var showTag = ""
        AdShowGate.adPlacement = lastDate ?: ""
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        if (AdShowGate.adPlacement.isNotEmpty() && AdShowGate.adPlacement == format) {
            val showCount = PrefsUtils.getPrefInt(ViewHelper.getAppContext(), 1, "adShowCount")
            // On the same calendar day, the ad path is taken once the counter reaches openAdCount
            // and the last show is older than openAdCacheExpireMillis; otherwise the choice
            // follows the inverse of the stored adshowSuc flag.
            if (showCount >= AdShowGate.openAdCount &&
                System.currentTimeMillis() - PrefsUtils.getPrefLong(ViewHelper.getAppContext(), "openAdLastShowTime") > AdShowGate.openAdCacheExpireMillis) {
                AdShowGate.adFreeActive = true
                showTag = "2"
            } else {
                AdShowGate.adFreeActive = !PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "adshowSuc", true)
            }
        } else {
            // A new day or a first launch resets the counter to 0 and the success flag to true.
            AdShowGate.adFreeActive = false
            PrefsUtils.putPrefInt(ViewHelper.getAppContext(), 0, "adShowCount")
            PrefsUtils.putPrefBoolean(ViewHelper.getAppContext(), "adshowSuc", true)
            showTag = "1"
        }

        // Every launch increments and saves the counter and stores today's date, so the first
        // launch of a day leaves the counter at 1.
        val newCount = PrefsUtils.getPrefInt(ViewHelper.getAppContext(), 1, "adShowCount") + 1
        PrefsUtils.putPrefInt(ViewHelper.getAppContext(), newCount, "adShowCount")
        PrefsUtils.putPrefString(ViewHelper.getAppContext(), "lastLaunchDate", format)
        AppLog.log("novel_", "lastLaunchDate= $format ,isShow: ${AdShowGate.adFreeActive}  ,openCount: ${PrefsUtils.getPrefInt(ViewHelper.getAppContext(), 1, "adShowCount")}  , tag是: $showTag")

        if (!AdShowGate.adFreeActive) {
            binding.logoImage.postDelayed(DelayedTask(this, 0), 330)
        } else {
            AppOpenAdManager(this).showAdIfAvailable(WelcomeActivityListener(this))
        }
    }


    override fun initWindow() {
        CoroutineHelper.applyFullScreen(this)
        CoroutineHelper.applyStatusBarColor(
            this,
            CoroutineHelper.statusBarColor(this),
            true,
            AppConfig.isTransparentStatusBar
        )

        setupSystemBar()
    }

    /**
     * HostActivity starts after MainActivity when defaultToRead is set, so it lands on top of it;
     * finish then removes this screen from the back stack.
     */
    fun openNextScreen() {
        val readIntent = Intent(this, MainActivity::class.java)
        readIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(readIntent)

        if (PrefsUtils.getPrefBoolean(this, "defaultToRead", false))
            Intent(this, HostActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        finish()
    }
}
