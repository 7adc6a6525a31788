/*
 * Smooth scroller that moves a carousel horizontally toward a position, using values from the
 * CarouselLayoutManager. Both overrides take the value oOOooOooO0O0 returns for the default
 * keyline of O0Oo and a position, and compare it with ooo0O0000O00.
 */
package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        CarouselLayoutManager carouselLayoutManager = this.carouselLayoutManager;
        // Returns ooo0O0000O00 minus that value for the view's position, truncated toward zero;
        // this is the opposite sign of the vector below, and snapPreference is not used.
        return (int) (carouselLayoutManager.ooo0O0000O00 - carouselLayoutManager.oOOooOooO0O0(carouselLayoutManager.O0Oo.defaultKeyline, carouselLayoutManager.getPosition(view)));
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        CarouselLayoutManager carouselLayoutManager = this.carouselLayoutManager;
        // Without O0Oo there is no default keyline to measure against, so no vector is produced.
        if (carouselLayoutManager.O0Oo == null) {
            return null;
        }
        // The y component is always 0, and x is positive when the target's value exceeds
        // ooo0O0000O00.
        return new PointF(carouselLayoutManager.oOOooOooO0O0(carouselLayoutManager.O0Oo.defaultKeyline, targetPosition) - carouselLayoutManager.ooo0O0000O00, 0.0F);
    }
}
