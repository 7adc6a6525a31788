/*
 * Builds a DialogBookmarkBinding from a fragment's already-inflated view by looking up each child
 * view by ID in a fixed order. The first lookup that finds nothing stops the build with a
 * NullPointerException naming that ID's resource. Because onMissingId returns Nothing, the
 * compiler treats each found view as non-null afterwards.
 */
package app.bookmark

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.teltavik.bk.R
import com.teltavik.bk.databinding.DialogBookmarkBinding
import rows.RegexPanel
import widget.EditField

class FragmentBookmarkBinder : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException if the fragment has no view yet or it was
        // destroyed, so call this only while the view exists.
        val rootView = fragment.requireView()
        val i = 2131296586
        // findChildViewById searches the root's descendants and yields null when no view with that
        // ID exists.
        val editField: EditField? = ViewBindings.findChildViewById(rootView, i)
        if (editField == null) {
            onMissingId(rootView, i)
        }
        val i2 = R.id.book_name
        val editField2: EditField? = ViewBindings.findChildViewById(rootView, i2)
        if (editField2 == null) {
            onMissingId(rootView, i2)
        }
        val i3 = R.id.des
        val toolbar: Toolbar? = ViewBindings.findChildViewById(rootView, i3)
        if (toolbar == null) {
            onMissingId(rootView, i3)
        }
        val i4 = R.id.word_count
        val regexPanel: RegexPanel? = ViewBindings.findChildViewById(rootView, i4)
        if (regexPanel == null) {
            onMissingId(rootView, i4)
        }
        val i5 = R.id.book_name_input
        val textView: TextView? = ViewBindings.findChildViewById(rootView, i5)
        if (textView == null) {
            onMissingId(rootView, i5)
        }
        val i6 = R.id.bookmark_list
        val regexPanel2: RegexPanel? = ViewBindings.findChildViewById(rootView, i6)
        if (regexPanel2 == null) {
            onMissingId(rootView, i6)
        }
        val i7 = R.id.chapter_list
        val regexPanel3: RegexPanel? = ViewBindings.findChildViewById(rootView, i7)
        if (regexPanel3 == null) {
            onMissingId(rootView, i7)
        }
        val lnLayout = R.id.page_mode
        val linearLayout: LinearLayout? = ViewBindings.findChildViewById(rootView, lnLayout)
        if (linearLayout == null) {
            onMissingId(rootView, lnLayout)
        }
        // Arguments are positional, so their order must match the binding's constructor; the cast
        // throws ClassCastException if the root isn't a FrameLayout.
        return DialogBookmarkBinding(
            rootView as FrameLayout,
            editField,
            editField2,
            toolbar,
            regexPanel,
            textView,
            regexPanel2,
            regexPanel3
        )
    }

    // Fails with the resource name of the first required view that is absent
    private fun onMissingId(rootView: View, id: Int): Nothing {
        // getResourceName yields the full package:type/entry form, so a missing des view ends the
        // message with ":id/des".
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
