/*
 * Bottom-anchored reading-style dialog whose views are wired into a binding on first read. onStart
 * sizes and places the window each time the dialog starts. The styling work is posted to the view
 * as TaskDispatcher kind 5, with the binding and this dialog. backgroundColor parses the current
 * config's background string. refreshView walks the whole view tree and recolours every TextView
 * it finds.
 */
package dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.base.BaseDialogFragment
import app.help.config.ReadBookConfig
import app.tasks.TaskDispatcher
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogReadBookStyle1Binding
import fragmentext.viewBinding

/**
 * The reader's reading-style dialog, at the bottom of the screen, drawn in the reading style:
 * the reading background behind it and the reading text colour on its texts.
 */
class ReadStyleDialog : BaseDialogFragment(R.layout.dialog_read_book_style1) {

    /**
     * Built on the first read from the root view, which must be a LinearLayout. requireViewById
     * throws IllegalArgumentException if any listed id is missing from the layout.
     */
    private val binding by viewBinding { view: View ->
        view.run {
            // The views are passed by position, so the order of the ids decides which binding
            // field each view fills.
            DialogReadBookStyle1Binding(
                this as LinearLayout,
                requireViewById(R.id.first_check_box), requireViewById(R.id.second_check_box),
                requireViewById(R.id.value_view), requireViewById(R.id.drag_progress),
                requireViewById(R.id.first_panel), requireViewById(R.id.second_panel),
                requireViewById(R.id.third_panel), requireViewById(R.id.fourth_panel),
                requireViewById(R.id.auto_page_turn_toggle), requireViewById(R.id.volume_page_turn_toggle),
                requireViewById(R.id.sidebar_gestures_toggle), requireViewById(R.id.page_turn_animation_toggle),
                requireViewById(R.id.hide_title_bar_toggle), requireViewById(R.id.style_radio_group),
                requireViewById(R.id.style_select_row), requireViewById(R.id.style_list),
                requireViewById(R.id.toggle_view), requireViewById(R.id.title_text),
                requireViewById(R.id.subtitle_text), requireViewById(R.id.summary_text),
                requireViewById(R.id.light_settings_row), requireViewById(R.id.night_settings_row),
                requireViewById(R.id.label_text), requireViewById(R.id.value_text),
                requireViewById(R.id.hint_text), requireViewById(R.id.same_as_side_panel_row),
                requireViewById(R.id.option_bright_settings_row), requireViewById(R.id.keep_light_settings_row),
                requireViewById(R.id.divider_top), requireViewById(R.id.divider_bottom)
            )
        }
    }

    /**
     * The window calls come after super.onStart, so they act on the window of the shown dialog.
     * They run again on every start.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            // Full screen width, with the height taken from the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Posting defers the styling to a later pass of the main thread, after this callback has
     * returned.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Background and texts follow the reading style (TaskDispatcher kind 5).
        view.post(TaskDispatcher(5, binding, this))
    }

    /** The reading background colour. */
    fun backgroundColor(): Int = Color.parseColor(ReadBookConfig.durConfig.bgStr)

    /** Every text of the dialog takes the reading text colour. */
    fun refreshView() = tint(binding.rootView, ReadBookConfig.durConfig.curTextColor())

    /**
     * Depth-first walk. Buttons, check boxes and radio buttons extend TextView, so they are tinted
     * too. For example, in a group holding a TextView and a SeekBar, only the TextView changes
     * colour.
     */
    private fun tint(view: View, color: Int) {
        when (view) {
            is TextView -> view.setTextColor(color)
            is ViewGroup -> view.children.forEach { tint(it, color) }
        }
    }
}
