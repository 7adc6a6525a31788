/*
 * Static forwarders. Three set inset values or visibility per type mask on a WindowInsets.Builder,
 * with or without regard to visibility, and two toggle appearance bit 8 on a
 * WindowInsetsController.
 */
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class o0oooOOooOO {
    public static void OOO(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void o0oo00(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void o0oooOOooOO(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }

    /**
     * A value of 0 under mask 8 clears only that bit, while the next method's (8, 8) sets it.
     */
    public static void o0O00o0(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void o0oOoOOo0(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
