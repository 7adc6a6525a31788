package app.ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class ColorStateUtils {

    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED =
            new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};

    public static final int[] STATE_ENABLED_PRESSED =
            new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * Returns the given list unchanged, or a fully transparent list when it is null, so the result
     * is never null.
     */
    public static ColorStateList nonNullColors(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0));
            }
            return colorStateList;
        }
        // Return a transparent ColorStateList
        return ColorStateList.valueOf(0);
    }

    /**
     * Gets a "boosted" version of the passed in color state list with the specified state list applied.
     *
     * <p>A boosted version of a state list is that original color state list with doubled alpha applied.
     *
     * @param colorStateList the {@link ColorStateList} to "boost" the color alpha of
     * @param stateSet the state set to check for "boosted" colors
     * @return the "boosted" version of the {@link ColorStateList} alpha color
     */
    public static int getBoostedColor(ColorStateList colorStateList, int[] stateSet) {
        // A null list gives 0, which is transparent black, and its alpha stays 0 after doubling.
        // Example: alpha 96 becomes 192, and alpha 200 is capped at 255.
        int colorForState = (colorStateList != null)
                ? colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor())
                : 0;
        // Double the color alpha, capped at 255.
        return ColorUtils.setAlphaComponent(
                colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    /**
     * Creates a color state list for selected, focused and default states, each with doubled alpha.
     *
     * @param colorStateList the {@link ColorStateList} to setup state on
     * @return a new color state list
     */
    public static ColorStateList createSelectionColorList(ColorStateList colorStateList) {
        // ColorStateList uses the first spec that matches, so selected wins over focused.
        // StateSet.NOTHING must stay last because it matches every state and serves as the
        // default.
        int[][] stateList =
                new int[][]{
                        STATE_SELECTED, STATE_FOCUSED, StateSet.NOTHING
                };
        // Colors pair with specs by index. The selected entry takes the selected-and-pressed
        // color, and the default entry takes the pressed color.
        int[] colorList =
                new int[]{
                        getBoostedColor(colorStateList, STATE_SELECTED_PRESSED),
                        getBoostedColor(colorStateList, STATE_FOCUSED),
                        getBoostedColor(colorStateList, STATE_PRESSED),
                };

        return new ColorStateList(stateList, colorList);
    }

    /**
     * True only when the array holds state_enabled and at least one of focused, pressed or
     * hovered. An empty array gives false.
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        boolean isEnabled = false;
        boolean isInteractive = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                isInteractive = true;
            }
        }
        return isEnabled && isInteractive;
    }

}
