/*
 * A full-screen image dialog. Its path and origin are carried in the fragment arguments, and Glide
 * loads the image into the bound view once the dialog's view is created.
 */
package app.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.arcview.ClickDelegateView
import androidx.core.os.bundleOf
import app.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogPhotoViewBinding
import dialogext.setLayout
import fragmentext.viewBinding

/**
 * Shows the image at path full screen; a tap closes it. origin is the source the image comes
 * from, when it needs one.
 */
class PhotoDialog() : BaseDialogFragment(R.layout.dialog_photo_view, false) {

    /**
     * The values live in arguments because the framework rebuilds the fragment through the
     * no-argument constructor.
     */
    constructor(path: String, origin: String?) : this() {
        arguments = bundleOf("path" to path, "origin" to origin)
    }

    /**
     * The !! throws a NullPointerException when the layout has no photo_view.
     */
    private val binding by viewBinding { view: View ->
        DialogPhotoViewBinding(view as ConstraintLayout, view.findViewById<ClickDelegateView>(R.id.photo_view)!!)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after super.onStart.
        setLayout(1f, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(this).load(arguments?.getString("path")).into(binding.clickDelegateView)
        binding.clickDelegateView.setOnClickListener { dismiss() }
    }
}
