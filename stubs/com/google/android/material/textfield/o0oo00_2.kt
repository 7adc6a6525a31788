// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in the library), under the
// shrinker's name: its click shows or hides the password in the text field (ooo0O0oOooO) and
// refreshes the icon (ClickDispatcher kind 18).
package com.google.android.material.textfield

import android.view.View
import android.widget.EditText

class o0oo00_2(@JvmField val iconView: View, @JvmField val ooo0O0oOooO: EditText?) {
    /** Redraws the end icon for its new state. */
    fun OooOo0() {
        iconView.refreshDrawableState()
    }
}
