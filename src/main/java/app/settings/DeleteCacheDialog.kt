package app.settings

import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog
import app.click.ClickDispatcher
import com.teltavik.bk.R

/** Its one button (ClickDispatcher type 22) asks whether to delete the cached search results. */
class DeleteCacheDialog(context: Context) : AppCompatDialog(context) {
    init {
        setContentView(Button(context).apply {
            setText(R.string.clear_find_cache)
            setOnClickListener(ClickDispatcher(this@DeleteCacheDialog, 22))
        })
    }
}
