/*
 * Serves several widgets from one accessibility delegate, with kind choosing how target is cast
 * and used. For kind 0 (BottomSheetDialog), kind 4 (DismissibleDialog) and kind 5 (sheet), it
 * offers the dismiss action and carries it out by cancelling or hiding. Kinds 2 and 3 report the
 * checkable state of a button or a menu item, and kind 1 reacts to populated events on a drag
 * handle. Each initialize and populate override calls the superclass first, and unmatched kinds
 * get plain superclass behaviour.
 */
package ui.sheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import dialog.DismissibleDialog;
import sheets.Sheet;
import sheets.SheetBehavior;

/**
 * Accessibility delegate for BottomSheet
 *
 */
public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Chooses the branch in every override; target must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public SheetAccessibilityDelegate(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                // o0oooOOooOO gates dismiss: when true, the node gets ACTION_DISMISS (1048576) and
                // is marked dismissable. performAccessibilityAction cancels on the same flag, so
                // what is offered and what is performed stay in step.
                if (bottomSheetDialog.o0oooOOooOO) {
                    accessibilityNodeInfo.addAction(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                }
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                CheckableImageButton button = (CheckableImageButton) target;
                // Checkability comes from the button's ooo0O0oOooO flag, while the checked state
                // is read live from isChecked, so each refresh shows the current toggle.
                accessibilityNodeInfo.setCheckable(button.ooo0O0oOooO);
                accessibilityNodeInfo.setChecked(button.isChecked());
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                // Only checkability is set for menu items; the checked state is left as the
                // superclass filled it.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).oOOo);
                return;
            case 4:
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                DismissibleDialog dismissibleDialog = (DismissibleDialog) target;
                // Same dismiss handling as kind 0, but driven by the dialog's cancelable flag.
                if (dismissibleDialog.cancelable) {
                    accessibilityNodeInfo.addAction(1048576);
                    accessibilityNodeInfo.setDismissable(true);
                } else {
                    accessibilityNodeInfo.setDismissable(false);
                }
                return;
            case 5:
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                // Dismiss is always offered here, and performing it hides the sheet.
                accessibilityNodeInfo.addAction(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int behavior, Bundle bundle) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Only dismiss is handled here; if the dialog cannot be cancelled, the request
                // falls through to the superclass, whose result is returned.
                if (behavior == 1048576) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                    if (bottomSheetDialog.o0oooOOooOO) {
                        bottomSheetDialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, behavior, bundle);
            case 4:
                if (behavior == 1048576) {
                    DismissibleDialog dismissibleDialog = (DismissibleDialog) target;
                    if (dismissibleDialog.cancelable) {
                        dismissibleDialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, behavior, bundle);
            case 5:
                // Unlike kinds 0 and 4, no flag is checked: every dismiss request hides the sheet
                // and reports success.
                if (behavior != 1048576) {
                    return super.performAccessibilityAction(view, behavior, bundle);
                }
                // The double cast requires target to be a Sheet that is also a SheetBehavior.
                SheetBehavior sheetBehavior = (SheetBehavior) (Sheet) target;
                // State 5 is BottomSheetBehavior.STATE_HIDDEN.
                sheetBehavior.setState(5);
                return true;
            default:
                return super.performAccessibilityAction(view, behavior, bundle);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Copies the button's current checked state into the event, so the event matches
                // the node info set for kind 2.
                accessibilityEvent.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (kind) {
            case 1:
                super.onPopulateAccessibilityEvent(host, event);
                // Only events of type 1 trigger the drag handle's Ooo000OoO; the superclass
                // populates every event first.
                if (event.getEventType() == 1) {
                    BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) target;
                    int handleConstant = BottomSheetDragHandleView.oo0O;
                    dragHandle.Ooo000OoO();
                }
                return;
            default:
                super.onPopulateAccessibilityEvent(host, event);
                return;
        }
    }
}
