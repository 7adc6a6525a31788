/*
 * Shows a full-width, bottom-anchored dialog that lists nine fixed playback speeds and marks the
 * one matching the speed stored in AppConfig2. onStart restyles the dialog window each time it
 * becomes visible, and onFragmentCreated builds the speed list, checks the matching entry and
 * hands the list to the adapter. Row and check-control taps go to TimerItemClickListener objects
 * that carry this fragment, the row's holder and a small integer tag. The close button uses
 * ViewClickCallback with tag 3.
 */
package app.ui3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.Keep
import app.base.BaseDialogFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.help.config.AppConfig2
import app.installations.DensityUtils
import fragmentext.getCompatDrawable
import fragmentext.viewBinding
import app.ui.widget.dialog.SingleCallbackHolder
import app.ui.widget.dialog.ViewClickCallback
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogSpeedBinding
import com.teltavik.bk.databinding.ItemSpeedBinding

class SpeedDialogFragment : BaseDialogFragment(R.layout.dialog_speed, false) {

    private val binding by viewBinding(DialogSpeedBindingFactory())
    /**
     * Assigned in onFragmentCreated, because the adapter's constructor calls requireContext() and
     * so needs the fragment attached.
     */
    private lateinit var adapter: SpeedAdapter
    val speedConfigs: ArrayList<AudioSpeedConfig> = ArrayList()
    /**
     * Public so that a caller can set it before the dialog is shown; onFragmentCreated fills it
     * only while it is still null.
     */
    var dialogController: SingleCallbackHolder? = null

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so it is styled here rather than at
        // creation.
        val window = dialog?.window
        if (window != null) {
            window.clearFlags(2)
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(getCompatDrawable(R.drawable.bg_dialog))
            window.setWindowAnimations(R.style.style_bottom_dialog_anim)
            val par: WindowManager.LayoutParams? = window.attributes
            if (par != null) {
                par.gravity = 80
            }
            // The attributes are written back because changing the returned object alone does not
            // update the window.
            window.attributes = par
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnClose.setOnClickListener(ViewClickCallback(this, 3))
        // Shown again after the screen turned, the dialog takes the player's listener again.
        if (dialogController == null) (activity as? AudioPlayActivity)?.let {
            dialogController = SingleCallbackHolder(SpeedSelectListener(it))
        }
        adapter = SpeedAdapter()
        binding.recyclerView.adapter = adapter
        speedConfigs.add(AudioSpeedConfig("0.5x", 0.5f))
        speedConfigs.add(AudioSpeedConfig("0.75x", 0.75f))
        speedConfigs.add(AudioSpeedConfig("1.0x", 1.0f))
        speedConfigs.add(AudioSpeedConfig("1.25x", 1.25f))
        speedConfigs.add(AudioSpeedConfig("1.5x", 1.5f))
        speedConfigs.add(AudioSpeedConfig("1.75x", 1.75f))
        speedConfigs.add(AudioSpeedConfig("2.0x", 2.0f))
        speedConfigs.add(AudioSpeedConfig("2.5x", 2.5f))
        speedConfigs.add(AudioSpeedConfig("3.0x", 3.0f))
        
        // Reads the binding delegate once and reuses it inside the loop below.
        val binding = binding
        // Check the entry matching the configured speed and show it
        speedConfigs.forEach { audioConfig ->
            if (audioConfig.speed == AppConfig2.getAudioSpeed()) {
                audioConfig.isChecked = true
                binding.tvCurrentSpeed.text = getString(R.string.current_selected_speed,
                    AppConfig2.getAudioSpeed().toString())
            }
        }
        adapter.setItems(speedConfigs)
    }

    @Keep
    data class AudioSpeedConfig(
        var speedText: String,
        var speed: Float,
        var isChecked: Boolean = false,
    )

    private inner class SpeedAdapter : RecyclerAdapter<AudioSpeedConfig, ItemSpeedBinding>(requireContext()) {

        override fun getViewBinding(parent: ViewGroup) = ItemSpeedBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemSpeedBinding, item: AudioSpeedConfig, payloads: List<Any>) {
            binding.run {
                speedValueView.text = item.speedText
                speedBar.isChecked = item.isChecked
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSpeedBinding) {
            binding.run {
                // Tag 0 is for a tap on the whole row and tag 1 for a tap on the check control, so
                // the two can be told apart.
                speedContainer.setOnClickListener(TimerItemClickListener(this@SpeedDialogFragment, holder, 0))
                speedBar.setOnClickListener(TimerItemClickListener(this@SpeedDialogFragment, holder, 1))
            }
        }
    }
}
