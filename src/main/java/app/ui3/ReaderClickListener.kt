/*
 * Dispatches clicks on the audio player's controls by an action code fixed at construction. Play,
 * previous, next and codes 4 and 5 first check whether the user is neither VIP nor ad-free; in
 * that case they pass the matching mode to the activity's ad check instead of acting. Otherwise
 * they act directly through ReadingState or by showing a dialog. Seeking, the sleep timer, the
 * hint dialog and source change skip this gate.
 */
package app.ui3

import android.view.View
import ads.AdShowGate
import app.installations.DensityUtils
import app.model.ReadingState
import app.ui.book.changesource.ChangeBookSourceDialog
import app.ui.widget.dialog.CustomDialog
import app.ui.widget.dialog.SingleCallbackHolder
import com.teltavik.bk.R

class ReaderClickListener(private val owner: AudioPlayActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Codes 0 to 8 are handled explicitly; any other code seeks forward 15000, the mirror of
        // code 1.
        when (action) {
            // Play also bypasses the ad check when ReadingState.status equals 1, not only for VIP
            // or ad-free users.
            0 -> if (!AdShowGate.isVip() && !AdShowGate.isAdFree() && ReadingState.status != 1) {
                owner.checkAdShow(owner.MODE_PLAY)
            } else {
                // The play mode is toggled first, and loading() runs only after it.
                owner.togglePlayMode()
                owner.loading()
            }

            // Seeks back 15000 from the progress bar's current value, so 40000 becomes 25000; no
            // clamping at zero happens here.
            1 -> ReadingState.adjustProgress(owner, owner.binding.playerProgress.progress - 15000)

            2 -> if (!AdShowGate.isVip() && !AdShowGate.isAdFree()) {
                owner.checkAdShow(owner.MODE_PREV)
            } else {
                // loading() runs only when prevChapter returns true.
                if (ReadingState.prevChapter(owner)) owner.loading()
            }

            3 -> if (!AdShowGate.isVip() && !AdShowGate.isAdFree()) {
                owner.checkAdShow(owner.MODE_NEXT)
            } else {
                if (ReadingState.nextChapter(owner)) owner.loading()
            }

            4 -> if (!AdShowGate.isVip() && !AdShowGate.isAdFree()) {
                owner.checkAdShow(owner.MODE_FOUR)
            } else {
                val book = ReadingState.book
                if (book != null) {
                    // Nothing is shown when no book is loaded.
                    DensityUtils.showDialog(owner, ReaderConstants(book.bookUrl))
                }
            }

            5 -> if (!AdShowGate.isVip() && !AdShowGate.isAdFree()) {
                owner.checkAdShow(owner.MODE_FIVE)
            } else {
                val dialog = SpeedDialogFragment()
                val listener = SpeedSelectListener(owner)
                // The speed listener is wrapped in a callback holder before the dialog is shown,
                // so a selection can reach the activity.
                dialog.dialogController = SingleCallbackHolder(listener)
                DensityUtils.showDialog(owner, dialog)
            }

            6 -> {
                val dialog = SleepTimerDialog()
                // Unlike the speed listener, the timer listener also receives the clicked view.
                val listener = TimerSelectListener(owner, v)
                dialog.selectionListener = SingleCallbackHolder(listener)
                DensityUtils.showDialog(owner, dialog)
            }

            7 -> {
                val title = owner.getString(R.string.dialog_title)
                val message = owner.getString(R.string.audio_ad_free_content_hint)
                val confirm = owner.getString(R.string.continue_watching)
                val d = CustomDialog(title, message, confirm, false)
                d.setListener(OnConfirmListener(owner))
                DensityUtils.showDialog(owner, d)
            }

            8 -> {
                val book = ReadingState.book
                if (book != null) {
                    DensityUtils.showDialog(owner, ChangeBookSourceDialog(book.name, book.author))
                }
            }

            else -> ReadingState.adjustProgress(owner, owner.binding.playerProgress.progress + 15000)
        }
    }
}
