// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the library), under the
// shrinker's name: its text field (OOO), end icon (oooo0O00o0), checked state, popup flag and
// showHideDropdown (o0O00o0, ClickDispatcher kind 17).
package com.google.android.material.textfield

import android.view.View
import android.widget.AutoCompleteTextView

class o0oooOOooOO(@JvmField val oooo0O00o0: View, @JvmField val OOO: AutoCompleteTextView) {
    @JvmField
    var oOOo = false

    fun o0oo00(checked: Boolean) {
        oooo0O00o0.isActivated = checked
    }

    /** A click right after the popup closed itself (popup flag set) only clears the flag. */
    fun o0O00o0() {
        if (oOOo) {
            oOOo = false
            return
        }
        val checked = !oooo0O00o0.isActivated
        o0oo00(checked)
        if (checked) {
            OOO.requestFocus()
            OOO.showDropDown()
        } else {
            OOO.dismissDropDown()
        }
    }
}
