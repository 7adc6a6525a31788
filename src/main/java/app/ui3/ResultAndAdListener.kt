/*
 * Receives activity results and native ad loads for the audio player. Code 0 expects a
 * chapter-pick pair and jumps to that chapter. Any other code treats the result as an
 * ActivityResult and refreshes the book on RESULT_OK. Loaded native ads go to the activity's
 * holder when one exists.
 */
package app.ui3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.model.ChapterSkipBlock
import app.model.ReadingState
import com.google.android.gms.ads.nativead.NativeAd
import Zalnoren.AppHelper

class ResultAndAdListener(private val owner: AudioPlayActivity, private val action: Int) :
    ActivityResultCallback<Any?>,
    NativeAd.OnNativeAdLoadedListener {

    override fun onActivityResult(result: Any?) {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = result as Pair<Int, Int>?
                if (pair != null) {
                    // The jump is skipped only when the picked index equals the current chapter
                    // and the second value is non-zero. For example, while on chapter 5, the pair
                    // (5, 0) still jumps but (5, 3) does not.
                    if (ReadingState.book?.durChapterIndex != pair.first || pair.second == 0) {
                        val index = pair.first
                        AppHelper.launch(block = ChapterSkipBlock(index, owner))
                    }
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    owner.viewModel.execute(block = BookRefreshBlock())
                }
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        owner.nativeAdHolder?.setNativeAd(nativeAd)
    }
}
