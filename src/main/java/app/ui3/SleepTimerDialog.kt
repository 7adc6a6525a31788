/*
 * Dialog that lists timer choices in a RecyclerView of AudioTimerConfig rows and sits at the
 * bottom of the screen. When the fragment is created, it builds a list of ten options, marks the
 * one whose status equals ReadingState.audioTimer, and hands the list to TimerAdapter. Row clicks
 * go to SleepTimerClickListener and the confirm button goes to ViewClickCallback. applyTimer turns
 * a chosen status into a ReadingState.startAudioTimer call. The binding is read through
 * bindingDelegate, keyed by the property reference in bindingProperties.
 */
package app.ui3

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import app.base.BaseDialogFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.model.ReadingState
import app.ui.widget.dialog.SingleCallbackHolder
import app.ui.widget.dialog.ViewClickCallback
import fragmentext.FragmentViewBindingProperty
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogTimerBinding
import com.teltavik.bk.databinding.ItemSpeedBinding
import fragmentext.getCompatDrawable
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty

class SleepTimerDialog : BaseDialogFragment(R.layout.dialog_timer, false) {

    /**
     * Supplies the DialogTimerBinding built by DialogTimerBindingFactory; each read in this class
     * goes through getValue with bindingProperties[0].
     */
    @JvmField
    val bindingDelegate: FragmentViewBindingProperty<SleepTimerDialog, DialogTimerBinding> =
        FragmentViewBindingProperty(DialogTimerBindingFactory())

    lateinit var adapter: TimerAdapter

    /**
     * Filled in onFragmentCreated and handed to the adapter; the isChecked flags of its entries
     * drive the row check marks.
     */
    @JvmField
    val timerConfigs: ArrayList<AudioTimerConfig> = ArrayList<AudioTimerConfig>()

    /**
     * Set in onFragmentCreated only when no listener was set before and the host is an
     * AudioPlayActivity.
     */
    @JvmField
    var selectionListener: SingleCallbackHolder? = null

    /**
     * Calls requireContext when constructed, so it can only be created while the fragment is
     * attached, as in onFragmentCreated.
     */
    inner class TimerAdapter : RecyclerAdapter<Any, ViewBinding>(requireContext()) {
        override fun convert(
            holder: ItemViewHolder,
            binding: ViewBinding,
            item: Any,
            payloads: List<Any>
        ) {
            // Rows must use ItemSpeedBinding and items must be AudioTimerConfig; anything else
            // fails these casts.
            binding as ItemSpeedBinding
            item as AudioTimerConfig
            binding.speedValueView.text = item.timerText
            binding.speedBar.isChecked = item.isChecked
        }

        override fun registerListener(holder: ItemViewHolder, binding: ViewBinding) {
            binding as ItemSpeedBinding
            // The container and the check bar share one listener type and are told apart only by
            // the last argument, 0 or 1.
            binding.speedContainer.setOnClickListener(SleepTimerClickListener(this@SleepTimerDialog, holder, 0))
            binding.speedBar.setOnClickListener(SleepTimerClickListener(this@SleepTimerDialog, holder, 1))
        }

        override fun getViewBinding(parent: ViewGroup): ViewBinding {
            return ItemSpeedBinding.inflate(inflater, parent)
        }
    }

    /**
     * Restyles the window on every start: a custom background and animation, anchored to the
     * bottom, full width with content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { dlg ->
            dlg.window?.let { wnd ->
                wnd.clearFlags(2)
                wnd.decorView.setPadding(0, 0, 0, 0)
                wnd.setBackgroundDrawable(getCompatDrawable(2131230846))
                wnd.setWindowAnimations(R.style.bottomInAnim)
                val lp: WindowManager.LayoutParams? = wnd.attributes
                lp?.gravity = Gravity.BOTTOM
                wnd.attributes = lp
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, with the height
                // fitted to the content.
                wnd.setLayout(-1, -2)
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        adapter = TimerAdapter()
        // Shown again after the screen turned, the dialog takes the player's listener again.
        if (selectionListener == null) (activity as? AudioPlayActivity)?.let {
            selectionListener = SingleCallbackHolder(TimerSelectListener(it, it.binding.ivTimer))
        }
        val rv = bindingDelegate.getValue(this, bindingProperties[0]).timerList
        rv.adapter = adapter

        // Each entry pairs a label with the status that is later matched against
        // ReadingState.audioTimer; the custom entry uses -1, and the entries 15 to 90 also format
        // their value into the timer_m label.
        timerConfigs.add(AudioTimerConfig(getString(R.string.timer_0), 0))
        timerConfigs.add(AudioTimerConfig(getString(R.string.timer_1), 1))
        timerConfigs.add(AudioTimerConfig(getString(R.string.timer_2), 2))
        timerConfigs.add(AudioTimerConfig(getString(R.string.timer_3), 3))
        timerConfigs.add(
            AudioTimerConfig(
                getString(R.string.timer_m, 15),
                15
            )
        )
        timerConfigs.add(
            AudioTimerConfig(
                getString(R.string.timer_m, 30),
                30
            )
        )
        timerConfigs.add(
            AudioTimerConfig(
                getString(R.string.timer_m, 45),
                45
            )
        )
        timerConfigs.add(
            AudioTimerConfig(
                getString(R.string.timer_m, 60),
                60
            )
        )
        timerConfigs.add(
            AudioTimerConfig(
                getString(R.string.timer_m, 90),
                90
            )
        )
        timerConfigs.add(
            AudioTimerConfig(
                getString(R.string.timer_customize),
                -1
            )
        )

        bindingDelegate.getValue(this, bindingProperties[0])

        // Mark the entry matching the currently running timer
        val configs: Iterator<AudioTimerConfig> = timerConfigs.iterator()
        while (configs.hasNext()) {
            val config: AudioTimerConfig = configs.next()
            // A config is checked only when its status equals the running timer's value; if none
            // match, no row starts checked.
            if (config.timerStatus == ReadingState.audioTimer) {
                config.isChecked = true
            }
        }

        adapter.setItems(timerConfigs)
        // The confirm button is routed to ViewClickCallback with this dialog and code 4.
        bindingDelegate.getValue(this, bindingProperties[0]).confirmView.setOnClickListener(
            ViewClickCallback(this, 4)
        )
    }

    @Keep
    data class AudioTimerConfig(
        var timerText: String,
        var timerStatus: Int,
        var isChecked: Boolean = false
    )

    companion object {
        /**
         * Reference to the binding getter, used as the KProperty key passed to
         * bindingDelegate.getValue.
         */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
            PropertyReference1Impl(SleepTimerDialog::class.java, "binding", "getBinding()Lcom/teltavik/bk/databinding/DialogTimerBinding;", 0)
        )

        @JvmStatic
        fun applyTimer(dialog: SleepTimerDialog, timerStatus: Int) {
            // Each listed status is passed unchanged to ReadingState.startAudioTimer; any other
            // value does nothing.
            when (timerStatus) {
                -1 -> ReadingState.startAudioTimer(-1)
                0 -> ReadingState.startAudioTimer(0)
                1 -> ReadingState.startAudioTimer(1)
                2 -> ReadingState.startAudioTimer(2)
                3 -> ReadingState.startAudioTimer(3)
                15 -> ReadingState.startAudioTimer(15)
                30 -> ReadingState.startAudioTimer(30)
                45 -> ReadingState.startAudioTimer(45)
                60 -> ReadingState.startAudioTimer(60)
                90 -> ReadingState.startAudioTimer(90)
            }
        }
    }
}
