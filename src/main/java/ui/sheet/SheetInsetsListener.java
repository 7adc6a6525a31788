/*
 * Applies window insets to a bottom sheet view as padding and margins, following flags on the
 * BottomSheetBehavior it holds. System-bar insets set the left, right and bottom padding, each
 * added to a value from the padding argument, and, where enabled, the left, right and top margins.
 * Layout params are reapplied only when a margin actually changed. With extendsToEdges, the bottom
 * mandatory-gesture inset is stored on the behavior, and o0O00o0 is called after a bottom-inset or
 * edge update. The insets are returned unconsumed.
 */
package ui.sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.OoooOo_2;
import com.google.android.material.internal.o0oo0Oo_2;
import com.google.android.material.internal.ooo000OOo0_2;

/**
 * Listener which handles the insets of a bottom sheet.
 *
 */
public final class SheetInsetsListener implements o0oo0Oo_2 {
    public final boolean extendsToEdges;
    public final BottomSheetBehavior behavior;

    public SheetInsetsListener(final BottomSheetBehavior behavior, final boolean extendsToEdges) {
        this.behavior = behavior;
        this.extendsToEdges = extendsToEdges;
    }

    @Override
    public final WindowInsetsCompat OOO(final View view, final WindowInsetsCompat windowInsetsCompat, final ooo000OOo0_2 padding) {
        boolean changed;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        final BottomSheetBehavior v = behavior;
        app.functional.OO = insets.top;
        boolean rtl = OoooOo_2.ooo0O0000O00(view);
        int bottom = view.getPaddingBottom();
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        if (v.ccO0O0O) {
            // Bottom padding becomes the system-window bottom inset plus padding.oooo0O00o0, and
            // the raw inset is kept in o0oOOOOo00OOo; for example, an inset of 48 and a base of 16
            // give padding 64.
            bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            v.o0oOOOOo00OOo = bottom;
            bottom += padding.oooo0O00o0;
        }
        if (v.o0oOooO) {
            // In right-to-left layouts, the two side values of the padding argument swap, so the
            // left side uses Oo00 instead of Ooo000OoO before the left inset is added.
            left = (rtl ? padding.Oo00 : padding.Ooo000OoO) + insets.left;
        }
        if (app.functional.OooOo0) {
            right = (rtl ? padding.Ooo000OoO : padding.Oo00) + insets.right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // update ends true only if a margin changed: a differing top margin keeps it true,
        // otherwise it takes changed from the left and right checks, so unchanged insets skip
        // setLayoutParams and the relayout it requests.
        boolean update = true;
        if (v.oOOooOooO0O0) {
            if (layoutParams.leftMargin != insets.left) {
                layoutParams.leftMargin = insets.left;
                changed = true;
            } else {
                changed = false;
            }
        } else {
            changed = false;
        }
        if (v.o0oo00) {
            if (layoutParams.rightMargin != insets.right) {
                layoutParams.rightMargin = insets.right;
                changed = true;
            }
        }
        if (v.o0O00o0) {
            if (layoutParams.topMargin != insets.top) {
                layoutParams.topMargin = insets.top;
            } else {
                update = changed;
            }
        } else {
            update = changed;
        }
        if (update) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is kept; only left, right and bottom are rewritten on each call.
        view.setPadding(left, view.getPaddingTop(), right, bottom);
        if (this.extendsToEdges) {
            v.oOOo = insets2.bottom;
        }
        if (v.ccO0O0O || this.extendsToEdges) {
            v.o0O00o0();
        }
        return windowInsetsCompat;
    }
}
