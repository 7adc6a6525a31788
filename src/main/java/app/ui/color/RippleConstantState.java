/*
 * Constant state that copies another state's shape drawable and compat-ripple flag, then wraps a
 * fresh copy of itself in each new RippleDrawableCompat it creates.
 */
package app.ui.color;

import android.graphics.drawable.Drawable;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A {@link Drawable.ConstantState} used for {@link RippleDrawableCompat}'s constant state. It keeps its own copy of
 * the {@link MaterialShapeDrawable}.
 */
public final class RippleConstantState extends Drawable.ConstantState {
    public final MaterialShapeDrawable shapeDrawable;

    public boolean useCompatRipple;

    public RippleConstantState(
            RippleConstantState orig) {
        // Builds the shape through its constant state's newDrawable instead of reusing the
        // original reference.
        shapeDrawable = (MaterialShapeDrawable) orig.shapeDrawable.getConstantState().newDrawable();
        useCompatRipple = orig.useCompatRipple;
    }

    @Override
    public final Drawable newDrawable() {
        // Each new drawable receives its own copied state rather than this instance.
        final RippleDrawableCompat drawable = new RippleDrawableCompat(new RippleConstantState(this));
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
