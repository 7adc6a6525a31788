package app.installations

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt

object DensityUtils {

    /** dp converted to pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** sp converted to pixels at the screen's font scale. */
    @JvmStatic
    fun spToPx(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity

    /** Shows dialog over activity, tagged with the dialog's class name. */
    @JvmStatic
    fun showDialog(activity: AppCompatActivity, dialog: DialogFragment) =
        dialog.show(activity.supportFragmentManager, dialog::class.java.simpleName)
}
