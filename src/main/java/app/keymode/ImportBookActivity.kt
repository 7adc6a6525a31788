/*
 * Runs the import screen in one of two modes, chosen once in onCreate: a local mode hosting
 * KeymodeFragment, or a remote list fed by the view model's dataFlow. In the remote mode, each
 * load or import shows the loading dialog through DialogVisibilityLambda before calling the view
 * model and hides it when the call returns. A failed load is handed to handleWebDavError, and then
 * ClearFilesImpl runs. In the local mode, the fragment owns the browsing, and the activity only
 * resets the fragment's keys when a new folder is picked.
 */
package app.keymode

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import app.model.remote.RemoteBook
import app.ui.widget.dialog.LoadingDialog
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import novel.reader.app.ui.book.importing.BaseImportBookActivity

/**
 * Import books from the import folder: KeymodeFragment browses it, a tapped book file goes on the
 * shelf; a newly chosen folder (selectCallback) is shown from its top. With the extra "remote" it
 * lists the WebDAV book folder instead: a tapped folder is listed, a tapped file is fetched onto
 * the shelf.
 */
class ImportBookActivity : BaseImportBookActivity() {

    val viewModel by viewModels<ImportBookViewModel>()
    /**
     * Lazy, so the dialog is built only when a local import first needs it.
     */
    val loadingDialog = lazy { LoadingDialog(this) }
    val adapter = RemoteAdapter()
    /**
     * Read each time a remote list arrives: Name sorts with fileNameComparator, and any other key
     * sorts with aconditions1.
     */
    var sortKey = KeyMode.Default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("remote", false)) {
            setContentView(ListView(this).apply {
                adapter = this@ImportBookActivity.adapter
                setOnItemClickListener { _, _, position, _ ->
                    val book = this@ImportBookActivity.adapter.items[position]
                    if (book.isDir) loadRemote(book.path) else importRemote(book)
                }
            })
            lifecycleScope.launch {
                // conflate drops lists that arrive while one is still being applied, so only the
                // newest is shown.
                viewModel.dataFlow.conflate().collect { books ->
                    val comparator = if (sortKey == KeyMode.Name) fileNameComparator else aconditions1
                    // Clearing before adding keeps items equal to the latest list; the adapter
                    // reads items directly, so notifyDataSetChanged must follow.
                    adapter.items.clear()
                    adapter.items.addAll(books.sortedWith(comparator))
                    adapter.notifyDataSetChanged()
                }
            }
            // The first load passes a null path; return keeps the local fragment setup out of the
            // remote mode.
            loadRemote(null)
            return
        }
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // Only on a fresh start: after recreation the fragment manager restores KeymodeFragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow puts the fragment in place at once, so selectCallback can find it among
            // the fragments.
            supportFragmentManager.beginTransaction().add(container.id, KeymodeFragment()).commitNow()
        }
        selectCallback = { chosen ->
            if (chosen) {
                // If the first fragment is not a KeymodeFragment, the cast gives null and nothing
                // is reset.
                val fragment = supportFragmentManager.fragments.firstOrNull() as? KeymodeFragment
                fragment?.viewModel?.keys?.clear()
                fragment?.updateKeys()
            }
        }
    }

    private fun loadRemote(path: String?) {
        DialogVisibilityLambda(this)(true)
        viewModel.loadRemoteBooks(path).apply {
            success(null) { DialogVisibilityLambda(this@ImportBookActivity)(false) }
            catch(null) {
                viewModel.handleWebDavError(it)
                ClearFilesImpl(this@ImportBookActivity)()
            }
        }
    }

    private fun importRemote(book: RemoteBook) {
        DialogVisibilityLambda(this)(true)
        viewModel.importRemoteBook(book).complete(null) { DialogVisibilityLambda(this@ImportBookActivity)(false) }
    }

    /** The remote files, a name a row. */
    class RemoteAdapter : BaseAdapter() {
        val items = ArrayList<RemoteBook>()
        override fun getCount() = items.size
        override fun getItem(position: Int) = items[position]
        override fun getItemId(position: Int) = position.toLong()
        /**
         * Reuses convertView when given; each row is a plain TextView holding the file name.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            ((convertView ?: TextView(parent.context)) as TextView).apply { text = items[position].filename }
    }

    /** Puts the tapped book file on the shelf. */
    fun importFile(file: DocumentFile) {
        // A file without a name is skipped before the dialog is shown.
        val name = file.name ?: return
        loadingDialog.value.show()
        viewModel.importBook(file.uri, name).complete(null) { loadingDialog.value.dismiss() }
    }
}
