/*
 * Holds the search menu's root ConstraintLayout, two floating action buttons, a history panel, a
 * result panel, a hint label and a divider as public final fields. The constructor copies the
 * matching arguments into the fields of the same name, and getRoot returns the root layout.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewSearchMenuBinding implements ViewBinding {

    public final FloatingActionButton searchFab;

    public final ConstraintLayout rootView;

    /**
     * Comes from the eleventh argument while historyPanel comes from the ninth; both are
     * LinearLayouts, so a misplaced argument still compiles.
     */
    public final LinearLayout resultPanel;

    public final View dividerView;

    public final TextView hintText;

    public final FloatingActionButton clearFab;

    public final LinearLayout historyPanel;

    /**
     * searchFab and clearFab are the second and third arguments and share a type, so their order
     * at the call site decides which button each field holds.
     */
    public ViewSearchMenuBinding(ConstraintLayout rootView,
                                 FloatingActionButton searchFab,
                                 FloatingActionButton clearFab,
                                 AppCompatImageView hintIcon,
                                 AppCompatImageView historyIcon,
                                 AppCompatImageView resultIcon,
                                 AppCompatImageView historyClearIcon,
                                 AppCompatImageView resultClearIcon,
                                 LinearLayout historyPanel,
                                 LinearLayout historyHeader,
                                 LinearLayout resultPanel,
                                 LinearLayout resultHeader,
                                 LinearLayout searchHeader,
                                 TextView hintText,
                                 TextView historyText,
                                 TextView resultText,
                                 TextView searchText,
                                 View dividerView) {
        this.rootView = rootView;
        this.searchFab = searchFab;
        this.clearFab = clearFab;
        this.historyPanel = historyPanel;
        this.resultPanel = resultPanel;
        this.hintText = hintText;
        this.dividerView = dividerView;
    }

    /**
     * Returns rootView, the ConstraintLayout given as the first argument.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
