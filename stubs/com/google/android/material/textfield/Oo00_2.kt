// Stand-in for a Material end-icon delegate (package-private in the library), under the
// shrinker's name: shows or hides its icon (Ooo000OoO_2 kind 16).
package com.google.android.material.textfield

import android.view.View

class Oo00_2(@JvmField val iconView: View) {
    fun o0oo00(show: Boolean) {
        iconView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
