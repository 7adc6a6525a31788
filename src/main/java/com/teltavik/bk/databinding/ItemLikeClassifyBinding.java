/*
 * Binds the item_like_classify layout, a ConstraintLayout that holds one RecyclerView with id
 * list. inflate builds the tree, optionally adds it to parent, and hands it to bind. bind finds
 * the RecyclerView and throws a NullPointerException naming the id if it is absent.
 */
package com.teltavik.bk.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.teltavik.bk.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemLikeClassifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    public ItemLikeClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLikeClassifyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; attaching, if wanted, happens in the next step
        // through addView.
        View root = inflater.inflate(R.layout.item_like_classify, parent, false);
        // parent is dereferenced only when attachToParent is true, so it must be non-null in that
        // case, while false works with a null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLikeClassifyBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            // bind accepts any already inflated view, but its root must be a ConstraintLayout for
            // this cast to succeed.
            return new ItemLikeClassifyBinding((ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
