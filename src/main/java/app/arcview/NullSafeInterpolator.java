/*
 * Interpolator that forwards to a replaceable delegate, which starts as a DecelerateInterpolator.
 */
package app.arcview;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class NullSafeInterpolator implements Interpolator {
    public Interpolator delegate = new DecelerateInterpolator();

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // The field is read once into a local, so the null check and the call see the same
        // delegate.
        TimeInterpolator timeInterpolator = this.delegate;
        // A null delegate gives linear timing: input 0.3 returns 0.3.
        return timeInterpolator != null ? timeInterpolator.getInterpolation(f) : f;
    }
}
