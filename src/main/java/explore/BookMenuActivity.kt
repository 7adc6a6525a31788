package explore

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.teltavik.bk.R

/**
 * Written for the explore tab, which opens it for a result book (ExploreFragment2) with the extras
 * name, author, bookUrl, sourceOrigin, coverUrl, intro and kind; the tree has no such screen. It is
 * the smallest screen those extras imply: the book's name, author, kind and intro.
 */
class BookMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_menu)
        findViewById<TextView>(R.id.name_text)?.text = intent.getStringExtra("name")
        findViewById<TextView>(R.id.author_text)?.text = intent.getStringExtra("author")
        findViewById<TextView>(R.id.category_text)?.text = intent.getStringExtra("kind")
        findViewById<TextView>(R.id.intro_text)?.text = intent.getStringExtra("intro")
    }
}
