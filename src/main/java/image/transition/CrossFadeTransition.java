/*
 * Fades a newly loaded drawable in over whatever an ImageView currently shows by stacking both in
 * a TransitionDrawable and starting it.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class CrossFadeTransition implements Transition2 {
    public final int duration;
    public boolean crossFade;

    /**
     * Defaults to a 1500 ms fade with cross-fading off.
     */
    public CrossFadeTransition() {
        this(1500, false);
    }

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object drawable, Target target) {
        ImageViewTarget imageTarget = (ImageViewTarget) target;
        Drawable currentDrawable = ((ImageView) imageTarget.getView()).getDrawable();
        // An empty view gets a transparent first layer, so the new image fades in from nothing
        // instead of the two-layer drawable getting a null layer.
        if (currentDrawable == null) {
            currentDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, (Drawable) drawable});
        // With cross-fade off the old layer stays opaque beneath the incoming one; with it on, the
        // old layer fades out as the new one fades in.
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.duration);
        ((ImageView) imageTarget.getView()).setImageDrawable(transitionDrawable);
        // True tells the caller that the drawable has already been set here.
        return true;
    }
}
