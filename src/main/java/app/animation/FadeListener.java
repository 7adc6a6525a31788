/*
 * Cross-fades between two views during an animation. If visible is true, the start of the
 * animation shows fromView and makes toView transparent and invisible. If visible is false, the
 * end of the animation hides fromView and makes toView opaque and visible again.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeListener
extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View fromView;
    public final View toView;

    public FadeListener(boolean visible,
            View fromView,
            View toView) {
        this.visible = visible;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public void onAnimationStart(Animator hidden) {
        // Each instance acts at only one end of the animation, as chosen by visible.
        if (visible) {
            fromView.setVisibility(View.VISIBLE);
            toView.setAlpha(0.0f);
            toView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator hidden) {
        if (!visible) {
            fromView.setVisibility(View.INVISIBLE);
            toView.setAlpha(1.0f);
            toView.setVisibility(View.VISIBLE);
        }
    }
}
