package app.rss

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ContactSectionView
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ActivityRssSourceEditBinding
import com.teltavik.bk.databinding.ItemSourceEditBinding
import o00o0o.oo0o.oo0.data.entities.RssSource
import rows.SourceTextHolder

/**
 * The RSS source edit screen: one row per field of the source. Its title bar pastes a source from
 * the clipboard, opens the source's link in the web login, clears its cookies and saves. The
 * intent extra "source" (JSON), or "sourceUrl" (the key of a stored source), is the source to edit.
 */
class IntCallbackHolderAlt : AppCompatActivity() {

    val binding by lazy { ActivityBindingInflater(this, true)() as ActivityRssSourceEditBinding }

    private val viewModel by ViewModelLazy(
        RssSourceFragment::class,
        ViewModelStoreLambda(this),
        { defaultViewModelProviderFactory },
    )

    private val rows = ArrayList<SourceTextHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.sourceList.layoutManager = LinearLayoutManager(this)
        binding.sourceList.adapter = RowAdapter()
        val toolbar = findViewById<ContactSectionView>(R.id.customTabLayout)!!.toolbar
        toolbar.setTitle(R.string.rss_source_edit)
        toolbar.inflateMenu(R.menu.rss_source_edit)
        toolbar.setOnMenuItemClickListener(::onMenuItem)
        ApplyCurrentSourceLambda(this)()
        val json = intent.getStringExtra("source")
        if (savedInstanceState == null && json != null) {
            viewModel.importSource(json, SourceAcceptLambda(this))
        }
        val key = intent.getStringExtra("sourceUrl")
        if (savedInstanceState == null && key != null) viewModel.loadSource(key, SourceAcceptLambda(this))
    }

    fun currentSourceHolder(): RssSourceFragment = viewModel

    @SuppressLint("NotifyDataSetChanged")
    fun applySource(source: RssSource) {
        viewModel.source = source
        rows.clear()
        rows.add(SourceTextHolder(source.sourceUrl, R.string.source_url))
        rows.add(SourceTextHolder(source.coverDecodeJs, R.string.cover_decode_js))
        binding.sourceList.adapter?.notifyDataSetChanged()
    }

    /** The source as its rows now read; null, with a toast, while its url is blank. */
    private fun editedSource(): RssSource? {
        val source = viewModel.source.copy(sourceUrl = rows[0].text.orEmpty().trim(), coverDecodeJs = rows[1].text)
        if (source.sourceUrl.isBlank()) {
            ToastUtils.toast(this, R.string.null_url)
            return null
        }
        return source
    }

    private fun onMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_paste_source -> viewModel.pasteSource(SourceSelectLambda(this))
            R.id.menu_login -> editedSource()?.let { OpenSourceLinkLambda(this, it)() }
            R.id.menu_clear_cookie -> editedSource()?.let { viewModel.execute { RemoveCookieCoroutine(it.sourceUrl) } }
            R.id.menu_save -> editedSource()?.let { viewModel.save(it, FinishWithResultLambda(this)) }
        }
        return true
    }

    private inner class RowAdapter : RecyclerView.Adapter<RowAdapter.Holder>() {

        inner class Holder(val item: ItemSourceEditBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val item = ItemSourceEditBinding.inflate(layoutInflater, parent)
            item.nameField.addOnAttachStateChangeListener(SourceEditAttachListener(item))
            return Holder(item)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            val field = holder.item.nameField
            // The watcher of the row shown before is dropped first, so typing edits only this row.
            (field.tag as? SearchTextWatcher)?.let { field.removeTextChangedListener(it) }
            field.setText(row.text)
            field.setHint(row.hint)
            val watcher = SearchTextWatcher(row)
            field.addTextChangedListener(watcher)
            field.tag = watcher
        }
    }
}
