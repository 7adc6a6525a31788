package app.keymode

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.click.ClickDispatcher
import app.help.config.AppConfig
import com.teltavik.bk.R
import java.io.File
import novel.reader.app.ui.book.importing.BaseImportBookActivity

/**
 * Browses the book-import folder (AppConfig.importBookPath, a tree uri or a path; else the shared
 * storage) one sub-folder at a time: a tap on a folder enters it, the up button
 * (ClickDispatcher type 10) leaves it, a tap on the shown path picks another import folder.
 */
class KeymodeFragment : Fragment() {

    val viewModel by viewModels<KeymodeViewModel>()
    private lateinit var pathText: TextView
    private lateinit var adapter: ArrayAdapter<String>
    private var entries: List<DocumentFile> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            pathText = TextView(context).apply {
                setOnClickListener { (activity as? BaseImportBookActivity)?.folderPicker?.launch(null) }
            }
            addView(pathText)
            addView(Button(context).apply {
                setText(R.string.go_back)
                setOnClickListener(ClickDispatcher(this@KeymodeFragment, 10))
            })
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1)
            addView(ListView(context).apply {
                adapter = this@KeymodeFragment.adapter
                setOnItemClickListener { _, _, position, _ ->
                    val file = entries[position]
                    if (file.isDirectory) {
                        viewModel.keys.add(file.name ?: return@setOnItemClickListener)
                        updateKeys()
                    } else {
                        (activity as? ImportBookActivity)?.importFile(file)
                    }
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateKeys()
    }

    /** Shows the folder the keys lead to and what it holds: folders first, each part by name. */
    fun updateKeys() {
        val path = AppConfig.importBookPath
        var dir: DocumentFile? = when {
            path.isNullOrEmpty() -> DocumentFile.fromFile(Environment.getExternalStorageDirectory())
            path.startsWith("content://") -> DocumentFile.fromTreeUri(requireContext(), Uri.parse(path))
            else -> DocumentFile.fromFile(File(path))
        }
        viewModel.keys.forEach { dir = dir?.findFile(it) }
        entries = dir?.listFiles()?.sortedWith(compareBy({ !it.isDirectory }, { it.name })) ?: emptyList()
        pathText.text = viewModel.keys.joinToString("/", "/")
        adapter.clear()
        adapter.addAll(entries.map { it.name })
    }
}
