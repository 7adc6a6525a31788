package app.settings

import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import app.click.ClickDispatcher
import com.teltavik.bk.R

/** Its one button (ClickDispatcher type 21) asks whether to empty the app's cache folders. */
class ClearCacheDialog(context: Context) : AppCompatDialog(context) {
    init {
        setContentView(Button(context).apply {
            setText(R.string.clear_cache)
            setOnClickListener(ClickDispatcher(this@ClearCacheDialog, 21))
        })
    }
}
