/*
 * A dialog fragment whose view is built in code: a centred vertical column with a spinner, the
 * text from the "text" argument and a close button that sends its clicks to ClickDispatcher with
 * this fragment and type 2.
 */
package app.progress

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.click.ClickDispatcher
import com.teltavik.bk.R

/**
 * A spinner and a line of text while a task runs; its close button hides it (ClickDispatcher
 * type 2) and the task goes on.
 */
class ProgressDialog() : DialogFragment() {

    /**
     * The text goes into arguments rather than a field, so a fragment recreated through the empty
     * constructor keeps it.
     */
    constructor(text: String) : this() {
        arguments = bundleOf("text" to text)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 24)
            addView(ProgressBar(context))
            // A missing argument gives null, which leaves the line empty.
            addView(TextView(context).apply { text = arguments?.getString("text") })
            addView(Button(context).apply {
                setText(R.string.close)
                setOnClickListener(ClickDispatcher(this@ProgressDialog, 2))
            })
        }
}
