package app.click

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.data.appDb
import com.teltavik.bk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.core.help.book.BookContent
import novel.reader.core.model.ReadBookState

/**
 * Search in the book read (extra id -1: the reader's book). Extras: pattern, the text searched
 * (started at once when given); isRegex, whether it is a regular expression; scope, the chapters
 * searched as "first-last" indexes, all of them when absent. A result picked goes back to the
 * reader as its chapter index and the position of the match in it.
 */
class SearchActivity : AppCompatActivity() {

    class Result(val index: Int, val position: Int, val label: String) {
        override fun toString() = label
    }

    private lateinit var searchView: EditText
    private lateinit var emptyView: TextView
    private val results = ArrayList<Result>()
    private lateinit var adapter: ArrayAdapter<Result>
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_content)
        searchView = requireViewById<EditText>(R.id.search_view)
        emptyView = requireViewById<TextView>(R.id.tv_empty)
        val listView = requireViewById<ListView>(R.id.list_view)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, results)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            val result = results[position]
            setResult(Activity.RESULT_OK, Intent().putExtra("index", result.index).putExtra("position", result.position))
            finish()
        }
        searchView.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(searchView.text.toString())
            }
            true
        }
        intent.getStringExtra("pattern")?.let {
            searchView.setText(it)
            search(it)
        }
    }

    fun search(pattern: String) {
        val book = ReadBookState.book ?: return
        if (pattern.isEmpty()) return
        val isRegex = intent.getBooleanExtra("isRegex", false)
        val scope = intent.getStringExtra("scope")
        searchJob?.cancel()
        results.clear()
        adapter.notifyDataSetChanged()
        emptyView.setText(R.string.loading)
        searchJob = lifecycleScope.launch {
            val regex = if (isRegex) Regex(pattern) else Regex(Regex.escape(pattern))
            var chapters = withContext(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(book.bookUrl) }
            scope?.split("-")?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.size == 2 }?.let { (first, last) ->
                chapters = chapters.filter { it.index in first..last }
            }
            for (chapter in chapters) {
                val found = withContext(Dispatchers.IO) {
                    // The text as the reader lays it out: the title line, then the content; a chapter
                    // that cannot be read (its source fails) is left out.
                    val content = runCatching { BookContent.getContent(book, ReadBookState.bookSource, chapter) }
                        .getOrNull() ?: return@withContext emptyList()
                    val text = chapter.title + "\n" + content
                    regex.findAll(text).map { match ->
                        val start = (match.range.first - 20).coerceAtLeast(0)
                        val end = (match.range.last + 21).coerceAtMost(text.length)
                        Result(chapter.index, match.range.first, chapter.title + ": " + text.substring(start, end).replace('\n', ' '))
                    }.toList()
                }
                results.addAll(found)
                adapter.notifyDataSetChanged()
            }
            emptyView.text = if (results.isEmpty()) getString(R.string.empty) else ""
        }
    }
}
