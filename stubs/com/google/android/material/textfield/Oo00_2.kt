// Stand-in for Material's ClearTextEndIconDelegate (package-private in the library), under the
// shrinker's name: shows or hides its icon (PostedAction kind 16); its click clears the text field
// (o0oooOOooOO) and refreshes the icon (ClickDispatcher kind 16).
package com.google.android.material.textfield

import android.view.View
import android.widget.EditText

class Oo00_2(@JvmField val iconView: View, @JvmField val o0oooOOooOO: EditText?) {
    fun o0oo00(show: Boolean) {
        iconView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Redraws the end icon for its new state. */
    fun OooOo0() {
        iconView.refreshDrawableState()
    }
}
