/*
 * Handles long presses on the player: code 0 shows the book's cover in a photo dialog, and any
 * other code opens the activity's popup menu.
 */
package app.ui3

import android.view.Gravity
import android.view.View
import app.installations.DensityUtils
import app.model.ReadingState
import app.ui.widget.dialog.PhotoDialog

class ReaderLongClickListener(private val owner: AudioPlayActivity, private val action: Int) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (action) {
            0 -> {
                val displayCover = ReadingState.book?.displayCover
                if (displayCover != null) {
                    DensityUtils.showDialog(owner, PhotoDialog(displayCover, null))
                }
                // The press is reported as consumed even when there is no cover to show.
                return true
            }

            else -> {
                // A y offset of -100 dp, converted to pixels for the screen density, lifts the
                // drop-down upward.
                owner.popupMenu.showAsDropDown(v, 0, DensityUtils.dpToPx(-100), Gravity.TOP)
                return true
            }
        }
    }
}
