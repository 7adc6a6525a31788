package app.sheet

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import app.click.ClickDispatcher

/**
 * A dialog whose content sits on a full-window area; a click on that area outside the content
 * cancels the dialog (ClickDispatcher type 15), while it is cancelable and showing and unless
 * cancelling on an outside touch is off.
 */
open class TouchDismissDialog(context: Context, theme: Int = 0) : AppCompatDialog(context, theme) {

    /** Whether the dialog is cancelable. */
    var ready = true

    /** Whether [cancelOnTouchOutside] is known (set, or read from the theme). */
    var flagsLoaded = false
    var cancelOnTouchOutside = true

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        ready = flag
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        if (cancel) ready = true
        cancelOnTouchOutside = cancel
        flagsLoaded = true
    }

    override fun setContentView(view: View) {
        super.setContentView(FrameLayout(context).apply {
            setOnClickListener(ClickDispatcher(this@TouchDismissDialog, 15))
            // The content takes its own clicks, so only the area around it cancels.
            view.isClickable = true
            addView(view, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        })
        window?.setLayout(-1, -1)
    }
}
