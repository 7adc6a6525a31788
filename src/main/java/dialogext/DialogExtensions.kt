package dialogext

import androidx.fragment.app.DialogFragment

/**
 * Sizes the dialog's window: widthFraction of the screen width, and height in pixels or a
 * ViewGroup.LayoutParams constant.
 */
fun DialogFragment.setLayout(widthFraction: Float, height: Int) {
    val width = (resources.displayMetrics.widthPixels * widthFraction).toInt()
    dialog?.window?.setLayout(width, height)
}
