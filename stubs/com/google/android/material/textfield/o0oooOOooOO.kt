// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the library), under the
// shrinker's name: its text field (OOO), end icon (oooo0O00o0), checked state and popup flag.
package com.google.android.material.textfield

import android.view.View
import android.widget.AutoCompleteTextView

class o0oooOOooOO(@JvmField val oooo0O00o0: View, @JvmField val OOO: AutoCompleteTextView) {
    @JvmField
    var oOOo = false

    fun o0oo00(checked: Boolean) {
        oooo0O00o0.isActivated = checked
    }
}
