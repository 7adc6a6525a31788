// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in the library), under
// the shrinker's name: its end icon, its text field (ooo0O0oOooO) and refreshIconState (OooOo0)
// for the show/hide-password click (ClickDispatcher kind 18).
package com.google.android.material.textfield

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

class o0oo00_2(@JvmField val iconView: View, @JvmField val ooo0O0oOooO: EditText?) {

    /** The icon is checked while the password shows as plain text. */
    fun OooOo0() {
        iconView.isActivated = ooo0O0oOooO?.transformationMethod !is PasswordTransformationMethod
        iconView.refreshDrawableState()
    }
}
