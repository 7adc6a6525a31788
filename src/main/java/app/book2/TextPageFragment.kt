/*
 * Shows a full-width, full-height dialog that edits the current chapter's text, with reset and
 * save on its toolbar. Reset and save both write through BookContent.saveContent on the IO
 * dispatcher and then reload the chapter in ReadBookState. Both act on ReadBookState.chapterIndex
 * as it stands when their coroutine runs. The loading flag lives in a ViewModel, so it outlasts a
 * rebuilt view, and the view's observer shows or hides content_field from it.
 */
package app.book2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.BaseDialogFragment
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogContentEditBinding
import dialogext.setLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import novel.reader.core.help.book.BookContent
import novel.reader.core.model.ReadBookState

/**
 * Edits the text of the chapter read (the read menu's edit content): it opens at the reading
 * position; save keeps the edited text, which the reader then shows; reset drops the edit and loads
 * the chapter's own text again. The wheel turns while the text loads.
 */
class TextPageFragment : BaseDialogFragment(R.layout.dialog_content_edit) {

    /**
     * load sets this flag to true before its work starts, and hands the view model to
     * ContentEditLoadingReset only after TextPageJob has returned.
     */
    class ContentEditViewModel : ViewModel() {
        val loadingLiveData = MutableLiveData<Boolean>()
    }

    private val viewModel by viewModels<ContentEditViewModel>()

    lateinit var binding: DialogContentEditBinding

    override fun onStart() {
        super.onStart()
        // A width fraction of 1f makes the dialog as wide as the window.
        setLayout(1f, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is built by hand from the root and three views found by id, and
        // requireViewById throws if any of those ids is missing.
        binding = DialogContentEditBinding(view as ConstraintLayout, view.requireViewById(R.id.content_editor),
            view.requireViewById(R.id.content_field), view.requireViewById(R.id.toolbar))
        binding.toolbar.setTitle(R.string.edit_content)
        binding.toolbar.menu.add(R.string.reset).setOnMenuItemClickListener { load(true); true }
        binding.toolbar.menu.add(R.string.action_save).setOnMenuItemClickListener { save(); true }
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.contentField.visibility = if (it) View.VISIBLE else View.GONE
        }
        load(false)
    }

    private fun load(reset: Boolean) {
        // With no book open, nothing runs and the loading flag is left unchanged.
        val book = ReadBookState.book ?: return
        viewModel.loadingLiveData.value = true
        launch {
            // Reset saves null as the current chapter's content, then reloads that chapter in the
            // reader, and only then does TextPageJob read the text into the editor.
            if (reset) {
                withContext(Dispatchers.IO) { BookContent.saveContent(book, ReadBookState.chapterIndex, null) }
                ReadBookState.loadContent(ReadBookState.chapterIndex)
            }
            // TextPageJob runs inside this coroutine, so the loading reset after it waits until
            // the text is set or the job has returned early.
            TextPageJob(this@TextPageFragment)(this)
            ContentEditLoadingReset(viewModel)(this)
        }
    }

    private fun save() {
        val book = ReadBookState.book ?: return
        // The text is read on the main thread before the coroutine starts, so edits made after
        // tapping save are not included.
        val text = binding.contentEditor.text.toString()
        launch {
            withContext(Dispatchers.IO) { BookContent.saveContent(book, ReadBookState.chapterIndex, text) }
            ReadBookState.loadContent(ReadBookState.chapterIndex)
            // The dialog closes only after the saved text has been written and the chapter
            // reloaded.
            dismiss()
        }
    }
}
