/*
 * Wraps an AlertDialog that shows a NumberPicker. The min, max and value setters only store their
 * values, and showPicker applies them after the dialog is shown and its view exists. The OK button
 * passes the picker's value to the callback.
 */
package app.ui.dialog

import com.teltavik.bk.R
import uihelper.PreferenceHelper

import android.content.Context
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog

/**
 * Each call to showPicker shows a fresh dialog from the same builder and replaces picker, so later
 * setter calls do not change a dialog that is already open.
 */
class NumberPickerDialog(context: Context) {

    @JvmField
    val builder = AlertDialog.Builder(context).apply {
        setView(R.layout.dialog_number_picker)
    }

    @JvmField
    var minValue: Int? = null
    @JvmField
    var maxValue: Int? = null
    @JvmField
    var value: Int? = null
    @JvmField
    var picker: NumberPicker? = null

    fun setTitle(title: String) {
        builder.setTitle(title)
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setValue(value: Int) {
        this.value = value
    }

    fun showPicker(callBack: (value: Int) -> Unit) {
        builder.setPositiveButton(R.string.ok) { _, _ ->
            callBack(picker?.value ?: 0)
        }
        builder.setNegativeButton(R.string.cancel, null)
        // The picker is looked up only after show(), since the dialog's view is inflated then.
        val dialog = builder.show()
        PreferenceHelper.applyStyle(dialog)
        dialog.findViewById<NumberPicker>(R.id.number_picker).let {
            this.picker = it
            if (it != null) {
                // Min and max are applied before value, so the value lies within the new range
                // when it is set.
                minValue?.let { min -> it.minValue = min }
                maxValue?.let { max -> it.maxValue = max }
                value?.let { value -> it.value = value }
            }
        }
    }

}
