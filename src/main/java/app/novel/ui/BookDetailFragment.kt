/*
 * Shows the book named by the "bookUrl" argument, with one ShelfViewModel serving both
 * BookInfoPage and ImagePickPage. onCreateView builds the views in code. onViewCreated gives the
 * view model its url, observes status and book, wires the three buttons and starts
 * LaunchBaseViewModelCoroutine in the view's lifecycle scope. Each picker result is wrapped in
 * PickResult and handed to DispatchingCallback with kind 16 or 17.
 */
package app.novel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.actions.DispatchingCallback
import app.utils.gone
import app.utils.visible
import com.teltavik.bk.R
import detail.BookInfoPage
import image.ImagePickPage
import kotlinx.coroutines.launch
import novel.reader.app.model.ReadingSession
import picker.PickResult

/**
 * The detail of the book of the argument "bookUrl": its status, putting it on the shelf, finding
 * its local file again in a picked folder (DispatchingCallback kind 16) and a picked cover image
 * (kind 17).
 */
class BookDetailFragment : Fragment(), BookInfoPage, ImagePickPage {

    class Binding(root: LinearLayout) {
        val root = root
        val loadingView = ContentLoadingProgressBar(root.context)
        val statusText = TextView(root.context).apply { gone() }
        val nameView = TextView(root.context)
        val shelfButton = Button(root.context).apply { setText(R.string.add_to_bookshelf) }
        val relocateButton = Button(root.context).apply { setText(R.string.select_book_folder) }
        val coverButton = Button(root.context).apply { setText(R.string.select_image) }

        /**
         * The order of addView fixes the vertical order on screen. The status text starts out
         * gone.
         */
        init {
            listOf(loadingView, statusText, nameView, shelfButton, relocateButton, coverButton).forEach(root::addView)
        }
    }

    lateinit var binding: Binding
    val viewModel by viewModels<ShelfViewModel>()
    /**
     * This is registered while the fragment is constructed, because the Activity Result API
     * requires registration before STARTED. A later launch from a click is then allowed.
     */
    private val folderPicker = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        DispatchingCallback(this, 16).onActivityResult(PickResult(it))
    }
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) {
        DispatchingCallback(this, 17).onActivityResult(PickResult(it))
    }

    override fun infoModel() = viewModel

    override fun pickModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument becomes "". The url is set before the observers and the coroutine
        // below start.
        viewModel.bookUrl = requireArguments().getString("bookUrl") ?: ""
        viewModel.statusData.observe(viewLifecycleOwner, SetStatusTextLambda(this))
        viewModel.bookData.observe(viewLifecycleOwner) { book ->
            ReadingSession.book = book
            // A book found again elsewhere (kind 16) is loaded from its new place after a rotation.
            requireArguments().putString("bookUrl", book.bookUrl)
            // The spinner ends with the first book delivered, and later deliveries only refresh
            // the name.
            binding.loadingView.hide()
            binding.nameView.text = book.name
            binding.nameView.visible()
        }
        binding.shelfButton.setOnClickListener { viewModel.addToShelf() }
        binding.relocateButton.setOnClickListener { folderPicker.launch(null) }
        binding.coverButton.setOnClickListener { imagePicker.launch("image/*") }
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LaunchBaseViewModelCoroutine(viewModel)(this, Unit) }
    }
}
