package explore

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.arcview.CoverImageView
import app.book2.HostActivity
import app.data.appDb
import app.utils.PrefsUtils
import com.teltavik.bk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * A book of the explore results, opened by ExploreFragment2 with the extras name, author, bookUrl,
 * sourceOrigin, coverUrl, intro and kind: it shows the cover, name, author, kind and intro. Read
 * puts the book of the source sourceOrigin into the books table (where that source's book is
 * already, it is kept with its reading place) and opens it in the reader.
 */
class BookMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_menu)
        val name = intent.getStringExtra("name").orEmpty()
        val author = intent.getStringExtra("author").orEmpty()
        val coverUrl = intent.getStringExtra("coverUrl")
        val origin = intent.getStringExtra("sourceOrigin").orEmpty()
        findViewById<CoverImageView>(R.id.cover_view)?.load(
            coverUrl, name, author, origin, PrefsUtils.getPrefBoolean(this, "loadCoverOnlyWifi", false)
        )
        findViewById<TextView>(R.id.name_text)?.text = name
        findViewById<TextView>(R.id.author_text)?.text = author
        findViewById<TextView>(R.id.category_text)?.text = intent.getStringExtra("kind")
        findViewById<TextView>(R.id.intro_text)?.text = intent.getStringExtra("intro")
        findViewById<View>(R.id.read_button)?.setOnClickListener {
            val bookUrl = intent.getStringExtra("bookUrl").orEmpty()
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    if (appDb.bookDao.getBook(bookUrl)?.origin != origin) {
                        val originName = appDb.bookSourceDao.getBookSource(origin)?.bookSourceName.orEmpty()
                        // The chapters stored for the book it replaces are not this source's.
                        appDb.bookChapterDao.delByBook(bookUrl)
                        Book(bookUrl = bookUrl, origin = origin, originName = originName, name = name,
                            author = author, coverUrl = coverUrl).save()
                    }
                }
                startActivity(Intent(this@BookMenuActivity, HostActivity::class.java).putExtra("bookUrl", bookUrl))
            }
        }
    }
}
