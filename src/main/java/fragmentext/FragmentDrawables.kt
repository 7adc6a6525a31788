/*
 * Loads a drawable resource through ContextCompat with the fragment's context; this throws if the
 * fragment is detached.
 */
package fragmentext

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.getCompatDrawable(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(requireContext(), id)
