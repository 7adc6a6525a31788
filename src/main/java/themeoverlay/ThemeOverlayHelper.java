/*
 * Wraps a view's context in the materialThemeOverlay style found through its attributes or default
 * style, then reapplies the view's own theme attribute on top. The original context comes back
 * unchanged when no overlay is set, or when it is already a ContextThemeWrapper on that same
 * overlay.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlayHelper {
    /**
     * Index 0 is android:theme and index 1 the Material theme attribute; this order decides which
     * one wins below.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A result of 0 means neither attrs, defStyleAttr nor defStyleRes supplied an overlay.
        int overlayResId = a.getResourceId(0, 0);
        a.recycle();

        boolean useOverlay =
                overlayResId != 0
                        && !(context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayResId);

        if (!useOverlay) {
            // No need to wrap if overlay is 0 or if the context is already using the overlay.
            return context;
        }

        // Re-apply the view's android:theme (or, failing that, app:theme) on top of the overlay.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, overlayResId);
        // Read with no default style, so only attrs and the context theme can supply these values.
        TypedArray themeAttributes = context.obtainStyledAttributes(attrs, themeAttrs);
        int colorStyleId = themeAttributes.getResourceId(0, 0);
        int colorStyleId2 = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();

        // Falls back to the second theme attribute only when android:theme is unset.
        if (colorStyleId == 0) {
            colorStyleId = colorStyleId2;
        }
        if (colorStyleId != 0) {
            // Applies the style with force true, so the view's own theme overrides the overlay for
            // attributes both define.
            contextThemeWrapper.getTheme().applyStyle(colorStyleId, true);
        }

        return contextThemeWrapper;
    }
}
