/*
 * Builds the audio directory dialog binding from a fragment's already inflated view. It looks up
 * each required child in turn and stops at the first one that is absent, then reports that view's
 * resource name in the thrown exception.
 */
package app.ui3

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.teltavik.bk.databinding.DialogAudioDirBinding
import chapter.ChapterPanel

class DialogAudioDirBinder : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException if the fragment has no view yet, so this must
        // run after the view is created.
        val view = fragment.requireView()
        // missingId is always set to the ID about to be looked up, so a failed lookup at any step
        // leaves it pointing at exactly that view.
        var missingId = 2131296369
        // The card view is required but not handed to the binding
        if (ViewBindings.findChildViewById<CardView>(view, 2131296369) != null) {
            missingId = 2131296370
            val title = ViewBindings.findChildViewById<TextView>(view, 2131296370)
            if (title != null) {
                missingId = 2131296371
                val panel = ViewBindings.findChildViewById<ChapterPanel>(view, 2131296371)
                if (panel != null) {
                    missingId = 2131297438
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131297438)
                    if (toolbar != null) {
                        // The root cast assumes the fragment's view is a RelativeLayout; any other
                        // root throws ClassCastException.
                        return DialogAudioDirBinding(view as RelativeLayout, title, panel, toolbar)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
