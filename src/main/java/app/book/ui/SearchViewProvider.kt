package app.book.ui

import ads.RewardedAdCallback2
import com.bumptech.glide.ToastUtils
import com.google.android.gms.ads.rewarded.RewardItem
import com.teltavik.bk.R
import java.io.File

/**
 * The rewarded ad that gates an export (kind 0, the only kind built): the reward exports the book
 * into [file]; no ad after the retries ends the export with the ad error.
 */
class SearchViewProvider(
    private val controller: ExportController,
    private val file: File,
    private val kind: Int,
) : RewardedAdCallback2 {

    override fun onAdLoaded() {}

    override fun onAdClosed() {
        controller.progressDialog.dismiss()
        ToastUtils.toast(controller, R.string.ad_load_err)
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        controller.exportBook(file)
    }
}
