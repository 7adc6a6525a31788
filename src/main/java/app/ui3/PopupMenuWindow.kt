/*
 * A focusable, wrap-content popup whose content is a vertical LinearLayout. Each menu row is
 * inflated and added to that layout, and a tap on a row closes the popup before running the row's
 * action.
 */
package app.ui3

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ItemPopupBinding

/**
 * The player's menu: change the book's source, or delete the book (after a confirmation).
 */
class PopupMenuWindow(private val activity: AudioPlayActivity) : PopupWindow(
    LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {
    init {
        // The rows appear in the order of the addItem calls below.
        setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_dialog))
        // Reuses the activity's click handling with kind 8, passing the popup's content view as
        // the clicked view.
        addItem(R.string.change_origin) { ReaderClickListener(activity, 8).onClick(contentView) }
        // Only the OK button goes on, handing the alert to DialogDismissHandler; cancel just
        // closes the alert.
        addItem(R.string.delete) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.sure_del)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> DialogDismissHandler(activity)(dialog) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun addItem(title: Int, action: () -> Unit) {
        val menu = contentView as LinearLayout
        // Inflated with the menu as parent for its layout params but not attached (false); addView
        // attaches it at the end.
        val root = activity.layoutInflater.inflate(R.layout.item_popup, menu, false) as RelativeLayout
        // The root serves as both the binding's root and its clickable content. A missing
        // R.id.text throws a NullPointerException.
        val item = ItemPopupBinding(root, root, root.findViewById<TextView>(R.id.text)!!)
        item.text.setText(title)
        item.content.setOnClickListener {
            // The popup is dismissed before the action runs, so an alert opened by the action does
            // not sit under the menu.
            dismiss()
            action()
        }
        menu.addView(item.root)
    }
}
