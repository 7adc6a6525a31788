/*
 * Reacts to bottom sheet state changes for one of three targets chosen by kind. Kind 0 cancels a
 * BottomSheetDialog, and kind 1 calls oOoooo0O0O on a BottomSheetDialogFragment, both only when
 * the new state is 5 (hidden). Any other kind forwards every state to a drag handle's Oo000oo0.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

/**
 * Bottom sheet listener.
 *
 */
public final class SheetStateCallback extends SheetCallback {
    public final int kind;
    public final Object target;

    public SheetStateCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
    }

    @Override
    public final void onStateChanged(int i, View view) {
        switch (kind) {
            case 0:
                if (i == 5) {
                    ((BottomSheetDialog) target).cancel();
                    return;
                }
                return;
            case 1:
                if (i == 5) {
                  BottomSheetDialogFragment fragment = (BottomSheetDialogFragment) target;
                  int fragmentConstant = BottomSheetDialogFragment.ooo0O0000O00;
                  fragment.oOoooo0O0O();
                }
                return;
            default:
                BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) target;
                dragHandle.Oo000oo0(i);
        }
    }

    /**
     * Left empty, so slide offsets never reach any target.
     */
    @Override
    public final void onSlide(View view) {

    }
}
