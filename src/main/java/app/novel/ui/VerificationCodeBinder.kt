/*
 * Builds a DialogVerificationCodeViewBinding from a fragment's existing root view. It looks up the
 * toolbar, the code field and the image by id, in that order. The first child that is missing
 * stops the search, and its resource name goes into a NullPointerException.
 */
package app.novel.ui

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import widget.EditField
import com.teltavik.bk.databinding.DialogVerificationCodeViewBinding

/**
 * Binds the fragment's view to the verification-code dialog binding.
 */
class VerificationCodeBinder : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        val view = fragment.requireView()
        // Tracks the id of the view being looked up, for the error message
        var id = 2131297438
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131297438)
        if (toolbar != null) {
            id = 2131297623
            val codeView = ViewBindings.findChildViewById<EditField>(view, 2131297623)
            if (codeView != null) {
                id = 2131297624
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131297624)
                if (imageView != null) {
                    // The root is cast to LinearLayout, so any other root type throws
                    // ClassCastException here.
                    return DialogVerificationCodeViewBinding(view as LinearLayout, toolbar, codeView, imageView)
                }
            }
        }
        // id still holds the last lookup attempted, which is the one that returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
