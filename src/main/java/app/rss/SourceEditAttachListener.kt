package app.rss

import android.view.View
import com.teltavik.bk.databinding.ItemSourceEditBinding

class SourceEditAttachListener(
    val binding: ItemSourceEditBinding
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Reset the cursor and focusability each time the field is attached.
        binding.nameField.apply {
            // Setting false before true forces a real change even when the cursor was already
            // visible.
            isCursorVisible = false
            isCursorVisible = true
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    /**
     * Nothing needs undoing on detach.
     */
    override fun onViewDetachedFromWindow(v: View) = Unit
}
