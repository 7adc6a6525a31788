/*
 * Builds an int array once, at class load, indexed by ScaleType ordinal, that maps seven scale
 * types to the numbers 1 to 7; any constant not listed, such as MATRIX, keeps 0.
 */
package app.arcview;

import android.widget.ImageView;

// Ordinal lookup table used to switch over ImageView.ScaleType values.
public abstract class ScaleTypeMapping {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Sized from values() at run time, so every ordinal present on the device fits.
        int[] map = new int[ImageView.ScaleType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time skips only that
        // entry and leaves it 0.
        try {
            map[ImageView.ScaleType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImageView.ScaleType.FIT_START.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImageView.ScaleType.FIT_END.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$widget$ImageView$ScaleType = map;
    }
}
