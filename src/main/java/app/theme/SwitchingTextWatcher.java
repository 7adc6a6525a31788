/*
 * Reacts to text edits in one of three ways picked by the integer kind, casting the shared target
 * to the type that kind expects. Kind 0 writes the edited text's length as a count out of 10 into
 * a field of the AddThemeActivity binding once editing ends. Kind 1 shows or hides the
 * SearchView's clear button as text appears or vanishes. Any other kind refreshes a
 * TextInputLayout's drawable state and re-applies its counter limit and placeholder. The target
 * must match the kind, or the cast throws ClassCastException.
 */
package app.theme;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Shared text watcher; {@code kind} selects which target it updates.
 */
public final class SwitchingTextWatcher implements TextWatcher {
    public final int kind;
    public final KeyEvent.Callback target;

    public SwitchingTextWatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                break;
            case 1:
                // Any text, even a single character, makes the clear button VISIBLE; an emptied
                // field sets it to GONE.
                int visibility = s.length() > 0 ? View.VISIBLE : View.GONE;
                ((SearchView) target).findViewById(com.google.android.material.R.id.open_search_view_clear_button).setVisibility(visibility);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Editable editable = s;
        switch (kind) {
            case 0:
                if (editable != null) {
                    TextView textField = ((AddThemeActivity) target).getBinding().textColorNightHex;
                    // For example, a 7-character entry shows 7/10.
                    StringBuilder sb2 = new StringBuilder().append(editable.length());
                    textField.setText(sb2.append("/10").toString());
                    return;
                }
                return;
            case 1:
                return;
            default:
                TextInputLayout v = (TextInputLayout) target;
                v.refreshDrawableState();
                if (v.isCounterEnabled()) {
                    v.setCounterMaxLength(v.getCounterMaxLength());
                }
                if (v.getPlaceholderText() != null) {
                    v.setPlaceholderText(v.getPlaceholderText());
                    return;
                }
                return;
        }
    }
}
