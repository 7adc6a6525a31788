package app.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.data.SearchFragment

/**
 * The book search screen (Context.read, ReaderBridge.openBook): it shows a SearchFragment, which
 * reads the query from the "key" extra.
 */
class ConfirmDialog : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SearchFragment())
                .commit()
        }
    }
}
