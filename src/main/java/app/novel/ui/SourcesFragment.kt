/*
 * A dialog fragment built in code: a vertical LinearLayout holds a progress bar, a hidden status
 * line and a hidden list whose adapter draws one checked row per HttpTTS. onViewCreated shows a
 * LoadingDialog, starts the view model's importTts with the "url" argument, and hands the outcome,
 * with that dialog and this fragment, to ImportTtsDoneLambda or DismissWaitDialogLambda. Changes
 * of sourceCount go to SourceCountObserver. The list appears only once showSources is called, and
 * binding exists only after onCreateView.
 */
package app.novel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.ui.widget.dialog.LoadingDialog
import app.utils.gone
import app.utils.visible
import com.teltavik.bk.databinding.ItemSourceImportBinding
import dialogext.setLayout
import o00o0o.oo0o.oo0.data.entities.HttpTTS

/**
 * Imports the HTTP TTS list at the argument "url": its engines are listed as they load and saved
 * under the wait dialog, then the import version is recorded and the fragment closes. A list that
 * fails to load or parse closes it with the version left as it was.
 */
class SourcesFragment : DialogFragment() {

    companion object {
        /**
         * A null url is stored as it is; onViewCreated turns a missing one into an empty string,
         * so importTts still runs.
         */
        fun importTts(activity: FragmentActivity, url: String?) {
            SourcesFragment().apply { arguments = bundleOf("url" to url) }
                .show(activity.supportFragmentManager, "importTts")
        }
    }

    /**
     * The views are made in code, not inflated: the order of addView in init sets the order on
     * screen, with the spinner first.
     */
    class Binding(val root: LinearLayout) {
        val loadingView = ContentLoadingProgressBar(root.context)
        val statusText = TextView(root.context).apply { gone() }
        val recyclerView = RecyclerView(root.context).apply { gone() }

        init {
            listOf(loadingView, statusText, recyclerView).forEach(root::addView)
        }
    }

    /** One row per engine: checked, as every listed engine is saved. */
    inner class SourceAdapter : RecyclerAdapter<HttpTTS, ItemSourceImportBinding>(requireContext()) {
        override fun getViewBinding(parent: ViewGroup) = ItemSourceImportBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: HttpTTS, payloads: List<Any>) {
            binding.checkToggle.isChecked = true
            binding.sourceNameView.text = item.name
            binding.sourceUrlView.text = item.url
        }
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
    val viewModel by viewModels<BookSourceViewModel>()
    /**
     * Lazy because SourceAdapter's constructor calls requireContext(), which throws before the
     * fragment is attached; onCreateView is the first to read it.
     */
    val adapter by lazy { SourceAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the width fraction and wrapped height are applied again each
        // time the dialog comes back.
        setLayout(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the observer is dropped together with this view.
        viewModel.sourceCount.observe(viewLifecycleOwner, SourceCountObserver(this))
        val waitDialog = LoadingDialog(requireContext())
        waitDialog.show()
        // requireArguments throws if the fragment was created without the bundle that importTts
        // gives it.
        viewModel.importTts(requireArguments().getString("url").orEmpty()).apply {
            // The wait dialog shown above goes to both handlers; nothing in this method dismisses
            // it.
            success(null) { ImportTtsDoneLambda(waitDialog, this@SourcesFragment)() }
            catch(null) { DismissWaitDialogLambda(waitDialog, this@SourcesFragment)() }
        }
    }

    /**
     * The list starts gone, so rows added to the adapter stay hidden until this runs.
     */
    fun showSources() {
        binding.recyclerView.visible()
    }
}
