// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (private in the library): the
// settle step PostedAction kind 15 runs, with the behaviour's drag helper.
package app.sheet

import androidx.customview.widget.ViewDragHelper

class SideSheetHolder(val behavior: Any, val dragHelper: ViewDragHelper?) {
    var settlingPosted = false
    var targetState = 0

    fun continueSettlingToState(state: Int) {
        targetState = state
    }
}
