/*
 * Binds a load-more row by finding two required children under a given root view and wrapping them
 * together with that root. bind looks up each id in turn and, on the first miss, throws with the
 * resource name of that id, so the caller learns which view the layout lacks.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import editor.EditorView;

public final class ViewLoadMoreBinding implements ViewBinding {

    public final View rootView;

    public final TextView loadMoreText;

    public final EditorView progressBar;

    public ViewLoadMoreBinding(View rootView,
                               EditorView progressBar,
                               TextView loadMoreText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.loadMoreText = loadMoreText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ViewLoadMoreBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break out of this block it still holds
        // the id that failed; for example, a found load_more with no load_more_text throws naming
        // load_more_text.
        missingId: {
            id = R.id.load_more;
            EditorView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.load_more_text;
            TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreText == null) {
                break missingId;
            }

            return new ViewLoadMoreBinding((View) rootView, progressBar, loadMoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
