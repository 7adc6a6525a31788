package app.importing

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickDispatcher
import com.teltavik.bk.R

/**
 * A screen shown as a dialog whose one button (ClickDispatcher type 8) asks whether to empty the
 * database and start it anew.
 */
class ImportDialog : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            setText(R.string.remove_db_recreate)
            setOnClickListener(ClickDispatcher(this@ImportDialog, 8))
        })
    }
}
