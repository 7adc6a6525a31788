package screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.web.WebViewFragment

/** Opens a source's link (extra "key", its url) in the web login screen. */
class SourceKeyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = WebViewFragment()
            fragment.arguments = bundleOf("key" to intent.getStringExtra("key"))
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
