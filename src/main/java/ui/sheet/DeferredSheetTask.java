/*
 * Defers a single view update until run. Kind 0 treats target as a BottomSheetBehavior and calls
 * its o0oOooO with the view, the value and false. Any other kind casts the view to ColorPanelView
 * and sets its color to value.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaredrummler.android.colorpicker.ColorPanelView;

/** Applies a stored value to a view when run. */
public final class DeferredSheetTask implements Runnable {
    public final View view;
    public final int value;
    public final int kind;
    public final Object target;

    /**
     * All fields are final, so each run applies the same view, value and branch.
     */
    public DeferredSheetTask(final Object target, final View view, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        View panelView = this.view;
        switch (kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                behavior.o0oOooO(panelView, value, false);
                break;
            default:
                ((ColorPanelView) panelView).setColor(value);
                break;
        }
    }
}
