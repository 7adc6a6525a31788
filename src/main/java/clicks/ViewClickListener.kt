package clicks

import android.view.View
import ads.RewardedAdCallback2
import androidx.constraintlayout.helper.widget.PostedAction
import app.help.config.AppConfig
import app.ui.widget.dialog.DialogCountDownTimer
import app.ui.widget.dialog.FreeAdDialog
import com.bumptech.glide.ToastUtils
import com.google.android.gms.ads.rewarded.RewardItem
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogAdFreeBinding

/**
 * The OK button of the ad-free dialog (kind 23, the only kind the app builds): it loads a rewarded
 * ad. Each watched ad raises the dialog one level, and the ad-free time then runs for that level's
 * hours ("2h", "5h", "9h", "14h") from now, unless it already runs longer.
 */
class ViewClickListener(
    kind: Int,
    private val dialog: FreeAdDialog,
    private val binding: DialogAdFreeBinding,
) : View.OnClickListener, RewardedAdCallback2 {

    override fun onClick(v: View) {
        // While loading, back presses are swallowed and cancel asks twice (FreeAdDialog.onKey,
        // ClickDispatcher).
        dialog.isLoading = true
        dialog.adHelper.load("freeAd", this)
    }

    /** The ad is on screen. */
    override fun onAdLoaded() {
        dialog.isLoading = false
    }

    /** No ad after the retries. */
    override fun onAdClosed() {
        dialog.isLoading = false
        ToastUtils.toast(dialog.requireContext(), R.string.ad_load_err)
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        val hours = LEVEL_HOURS[minOf(dialog.adCount, LEVEL_HOURS.size) - 1]
        val endTime = maxOf(AppConfig.freeAdEndTime(), System.currentTimeMillis() + hours * dialog.hourMillis)
        AppConfig.setFreeAdEndTime(endTime)
        // PostedAction kind 26 moves the dialog and its level view to the next level.
        binding.root.post(PostedAction(dialog, 26))
        dialog.remainingTime = endTime - System.currentTimeMillis()
        dialog.timer?.cancel()
        dialog.timer = DialogCountDownTimer(dialog, dialog.remainingTime, 0).also { it.start() }
        binding.tvOk.text = dialog.getString(R.string.ad_free_extend)
    }

    private companion object {
        val LEVEL_HOURS = longArrayOf(2, 5, 9, 14)
    }
}
