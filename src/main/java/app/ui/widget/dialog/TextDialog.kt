/*
 * A dialog that puts a title and text into its bound views. The text is rendered according to the
 * stored TextFormat, and the dialog can be held open for a time. Every setting goes into the
 * arguments in the constructor and is read back through getters, so the values survive the
 * fragment being rebuilt.
 */
package app.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.base.BaseDialogFragment
import app.tasks.TaskDispatcher
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogTextViewBinding
import dialogext.setLayout
import fragmentext.viewBinding

/**
 * Shows a titled text as markdown, HTML or plain text. With a time above 0 the dialog cannot be
 * closed until that many milliseconds have passed; then it closes by itself when cancelOnDismiss.
 */
class TextDialog() : BaseDialogFragment(R.layout.dialog_text_view) {

    constructor(
        title: String,
        content: String?,
        mode: TextFormat = TextFormat.TEXT,
        time: Long = 0,
        cancelOnDismiss: Boolean = false
    ) : this() {
        // The mode is stored by its enum name and turned back into a constant by valueOf in the
        // mode getter.
        arguments = Bundle().apply {
            putString("title", title)
            putString("content", content)
            putString("mode", mode.name)
            putLong("time", time)
            putBoolean("cancelOnDismiss", cancelOnDismiss)
        }
    }

    /**
     * Each getter reads the arguments on every access. A dialog built without arguments throws an
     * IllegalStateException from requireArguments.
     */
    private val title get() = requireArguments().getString("title")
    private val content get() = requireArguments().getString("content")
    /**
     * valueOf throws an IllegalArgumentException for a name that is not a TextFormat constant.
     */
    private val mode get() = TextFormat.valueOf(requireArguments().getString("mode")!!)
    private val time get() = requireArguments().getLong("time")
    val cancelOnDismiss get() = requireArguments().getBoolean("cancelOnDismiss")

    /**
     * requireViewById throws an IllegalArgumentException when one of the three views is missing
     * from the layout.
     */
    val binding by viewBinding { view: View ->
        DialogTextViewBinding(
            view as ConstraintLayout,
            view.requireViewById(R.id.text_view),
            view.requireViewById(R.id.scroll_view),
            view.requireViewById(R.id.tool_bar)
        )
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = title
        // A null content shows as an empty text.
        val text = content.orEmpty()
        when (mode) {
            // Markwon renders once the text view is laid out (TaskDispatcher kind 10).
            TextFormat.MD -> binding.textView.post(TaskDispatcher(10, this, text))
            TextFormat.HTML -> binding.textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            TextFormat.TEXT -> binding.textView.text = text
        }
        // A time of 0 or below leaves the cancelable setting untouched.
        if (time > 0) {
            // Back presses and outside taps do nothing from here on. With a time of 3000,
            // DialogCancelRunnable kind 1 runs on the view 3 seconds later.
            isCancelable = false
            view.postDelayed(DialogCancelRunnable(this, 1), time)
        }
    }
}
