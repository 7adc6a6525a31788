package app.installations

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.teltavik.bk.R

/**
 * Window and theme helpers for the screens.
 */
object CoroutineHelper {

    private fun themeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    @JvmStatic
    fun statusBarColor(context: Context): Int = themeColor(context, androidx.appcompat.R.attr.colorPrimaryDark)

    @JvmStatic
    fun accentColor(context: Context): Int = themeColor(context, androidx.appcompat.R.attr.colorAccent)

    /** Shows dialog over activity. */
    @JvmStatic
    fun show(activity: androidx.fragment.app.FragmentActivity, dialog: androidx.fragment.app.DialogFragment) =
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)

    @JvmStatic
    fun elevation(context: Context): Float = context.resources.getDimension(R.dimen.bar_elevation)

    /**
     * Content is laid out behind the status and navigation bars.
     */
    @JvmStatic
    fun applyFullScreen(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * A transparent status bar lets the content colour show through; otherwise the bar takes color.
     * fullScreen keeps the content behind the bar.
     */
    @JvmStatic
    fun applyStatusBarColor(activity: Activity, color: Int, isTransparent: Boolean, fullScreen: Boolean) {
        val window = activity.window
        window.statusBarColor = if (isTransparent) Color.TRANSPARENT else color
        if (fullScreen) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
