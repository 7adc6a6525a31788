package app.installations

import android.content.res.Resources
import kotlin.math.roundToInt

object DensityUtils {

    /** dp converted to pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
