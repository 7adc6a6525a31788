package app.keymode

import android.content.Context
import android.view.KeyEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.click.ClickDispatcher
import app.utils.PrefsUtils
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogPageKeyBinding
import widget.EditField

/**
 * Sets the keys that turn pages back and forward: a key pressed in a field is added to it as its
 * key code; OK stores each field in the prefs prevKeyCodes / nextKeyCodes (codes joined by ","),
 * reset (ClickDispatcher type 23) empties both fields.
 */
class PageKeyDialog(context: Context) : AppCompatDialog(context) {

    private val binding: DialogPageKeyBinding

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 24, 48, 24) }
        val fields = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply { setText(R.string.custom_page_key) }
        val summary = TextView(context).apply { setText(R.string.page_key_set_help) }
        binding = DialogPageKeyBinding(
            root, fields, keyField(R.string.prev_page_key, "prevKeyCodes"),
            keyField(R.string.next_page_key, "nextKeyCodes"), title, summary
        )
        fields.addView(binding.firstField)
        fields.addView(binding.secondField)
        root.addView(title)
        root.addView(fields)
        root.addView(summary)
        root.addView(Button(context).apply {
            setText(R.string.reset)
            setOnClickListener(ClickDispatcher(binding, 23))
        })
        root.addView(Button(context).apply {
            setText(R.string.ok)
            setOnClickListener {
                PrefsUtils.putPrefString(context, "prevKeyCodes", binding.firstField.text.toString())
                PrefsUtils.putPrefString(context, "nextKeyCodes", binding.secondField.text.toString())
                dismiss()
            }
        })
        setContentView(root)
    }

    private fun keyField(hintId: Int, prefKey: String) = EditField(context, null).apply {
        setHint(hintId)
        setText(PrefsUtils.getPrefString(context, prefKey))
        setOnKeyListener { _, keyCode, event ->
            // Back and delete keep their usual meaning.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DEL) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_DOWN) append(if (text.isNullOrEmpty()) "$keyCode" else ",$keyCode")
            true
        }
    }
}
