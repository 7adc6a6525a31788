/*
 * Shows a confirm/cancel dialog with an optional checkbox, built from constructor values that fall
 * back to string resources when empty. The init block settles the final texts and then
 * onFragmentCreated writes them into the views. Confirm and cancel taps report true or false to
 * the listener given through setListener. Dismissal separately reports false plus the checkbox
 * state to dismissCallback. The window background is set in onCreateView, and the size is set in
 * onStart.
 */
package app.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.util.context.ViewHelper
import app.utils.visible
import com.teltavik.bk.R
import dialogext.setLayout
import fragmentext.getCompatDrawable
import fragmentext.viewBinding

class CustomDialog(
    title: String = "",
    content: String = "",
    confirm: String = "",
    checkBoxVisible: Boolean = true,
    checkBoxText: String = ""
) : BaseDialogFragment(R.layout.dialog_custom, false) {
    /**
     * Written only in the init block, so these hold the final texts before any view exists.
     */
    private var title: String
    private var content: String
    private var confirmText: String
    private val cancelText: String
    private var checkBoxVisible: Boolean
    private var checkBoxText: String

    init {
        // Defaults come from the application context, so they can be read while the fragment is
        // still being constructed.
        this.title = ViewHelper.getAppContext().getString(R.string.dialog_title)
        this.content = ""

        this.confirmText = ViewHelper.getAppContext().getString(R.string.dialog_confirm)
        this.cancelText = ViewHelper.getAppContext().getString(R.string.dialog_cancel)
        this.checkBoxVisible = true
        this.checkBoxText = ViewHelper.getAppContext().getString(R.string.not_prompt)

        // Only non-empty arguments replace the defaults
        if (title.isNotEmpty()) this.title = title
        if (content.isNotEmpty()) this.content = content
        if (confirm.isNotEmpty()) this.confirmText = confirm
        if (checkBoxText.isNotEmpty()) this.checkBoxText = checkBoxText
        // The argument is copied as given, so it always replaces the default of true. For example,
        // CustomDialog(content = "Delete?") keeps the resource title, confirm label and checkbox
        // text, and shows the checkbox.
        this.checkBoxVisible = checkBoxVisible
    }

    private val binding by viewBinding(DialogCustomBindingFactory())
    /**
     * Stays null until setListener runs, and confirm or cancel taps do nothing while it is null.
     */
    private var callback: SingleCallbackHolder? = null
    /**
     * Set from outside; when null, dismissing reports nothing.
     */
    var dismissCallback: DoubleCallbackHolder? = null
    fun setListener(callback: (Boolean) -> Unit) {
        this.callback = SingleCallbackHolder(callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(getCompatDrawable(R.drawable.bg_dialog))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.let {
            // The checkbox is read before super.onDismiss runs, while the binding still holds the
            // views.
            val isCheck = binding.checkBox.isChecked
            // The first argument is always false on this path, and the second is the checkbox
            // state at dismissal.
            it.callback.invoke(false, isCheck)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        setLayout(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            titleText.text = title
            valueText.text = content
            subtitleText.text = confirmText
            tvCancel.text = cancelText
            checkBox.visible(checkBoxVisible)
            tvCheckBox.visible(checkBoxVisible)
            // The qualifier makes this read the dialog's own field rather than anything the
            // binding receiver might expose under that name.
            tvCheckBox.text = this@CustomDialog.checkBoxText
            subtitleText.setOnClickListener {
                // Inside run, callback resolves to the holder's lambda rather than this field, so
                // this invokes the stored function with true.
                callback?.run {
                    callback.invoke(true)
                }
            }
            // Only tvCancel gets this listener, and it reports false.
            val cancel = View.OnClickListener {
                callback?.run {
                    callback.invoke(false)
                }
            }
            tvCancel.setOnClickListener(cancel)
        }
    }

}
