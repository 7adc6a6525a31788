package o00o0o.oo0o.oo0.lib.theme

import android.util.TypedValue
import androidx.fragment.app.Fragment

/**
 * The theme colours of the screen a fragment is on (its colorPrimary and colorAccent).
 */
val Fragment.primaryColor: Int
    get() = themeColor(androidx.appcompat.R.attr.colorPrimary)

val Fragment.accentColor: Int
    get() = themeColor(androidx.appcompat.R.attr.colorAccent)

private fun Fragment.themeColor(attr: Int): Int {
    val value = TypedValue()
    requireContext().theme.resolveAttribute(attr, value, true)
    return value.data
}
