/*
 * Lets the user pick an ad-free duration level and shows the remaining ad-free time. The dialog is
 * not cancelable, and onKey takes over the back key. Back is blocked while isLoading, and a second
 * press within 1.5 s dismisses. When ad-free time is active, onFragmentCreated starts a countdown
 * from AppConfig's end time. Clicks are handed to ViewClickListener and ClickDispatcher, and
 * onDismiss stops the timer and clears the ad manager's load callback.
 */
package app.ui.widget.dialog

import app.book2.HostActivity
import app.click.ClickDispatcher
import ads.AdShowGate
import ads.RewardedAdManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.help.config.AppConfig
import app.help.config.LocalConfig
import app.utils.AppLog as LogUtils
import clicks.ViewClickListener
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import dialogext.setLayout
import fragmentext.getCompatDrawable
import fragmentext.viewBinding

class FreeAdDialog :
    BaseDialogFragment(R.layout.dialog_ad_free, false),
    DialogInterface.OnKeyListener {

    var timer: DialogCountDownTimer? = null
    var remainingTime: Long = 0L
    var isLoading: Boolean = false
    /**
     * Starts at 0, so the first back press is always far more than 1.5 s after it and never
     * dismisses.
     */
    var lastBackTime: Long = 0L
    /**
     * Created on first use and needs the hosting activity to be a HostActivity. onDismiss reads
     * it, so it is created then if it was not before.
     */
    val adHelper by lazy { RewardedAdManager(requireActivity() as HostActivity) }
    var selectedLevel: Int = 1
    /**
     * One hour in milliseconds.
     */
    val hourMillis: Long = 3600000L
    var adCount: Int = 1
    val timeText: String by lazy(FreeAdTitleLambda(this))
    val tipText: String by lazy(FreeAdLabelLambda(this))
    val exitText: String by lazy(ExitTextLoader(this))

    val binding by viewBinding(DialogAdFreeBindingFactory())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(getCompatDrawable(R.drawable.bg_dialog))
        dialog?.setOnKeyListener(this)
        // With cancel disabled, back presses reach onKey, which decides when to close.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.cancel()
        adHelper.loadCallback = null
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the down action counts, so one press is not handled twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if (isLoading) {
                return true
            }
            // A second back press within 1.5 s closes the dialog
            val currentTimeMillis = System.currentTimeMillis()
            // For example, a press at 10,000 ms records that time. A press at 11,200 ms is 1,200
            // ms later and dismisses, while one at 11,600 ms just records the new time.
            if (currentTimeMillis - lastBackTime < 1500L) {
                dismiss()
                LogUtils.d(javaClass.simpleName, "dismiss")
            } else {
                lastBackTime = currentTimeMillis
                // The toast appears only while exitTipCount() is below 25. Nothing here changes
                // that count.
                if (LocalConfig.exitTipCount() < 25) {
                    ToastUtils.longToast(requireContext(), exitText)
                }
            }
            // Both branches consume the key, so the system never handles back in this dialog.
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            levelView.setLevels(4)
            levelView.setLevelTexts(arrayOf("2h   ", "5h   ", "9h   ", "14h   "))
            if (AdShowGate.isAdFree()) {
                // Remaining time is the stored end time minus now, in milliseconds.
                remainingTime = AppConfig.freeAdEndTime() - System.currentTimeMillis()
                // Any earlier timer is cancelled first so that only one countdown drives the view.
                timer?.cancel()
                timer = DialogCountDownTimer(this@FreeAdDialog, remainingTime, 0).also { it.start() }
                tvOk.text = getString(R.string.ad_free_extend)
            } else {
                // timeText is a format that takes three numbers, filled here with zeros when no
                // ad-free time is active.
                tvTime.text = String.format(timeText, 0, 0, 0)
            }
        }
        // The delegated binding is read once, so the listener and the views share one instance.
        val binding = binding
        binding.tvOk.setOnClickListener(ViewClickListener(23, this, binding))
        val cancel = ClickDispatcher(this, 29)
        binding.tvCancel.setOnClickListener(cancel)
    }
}
