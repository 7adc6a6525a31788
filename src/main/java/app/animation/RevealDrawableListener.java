/*
 * Attaches an overlay drawable to a circular-reveal widget while an animation runs, and detaches
 * it afterwards.
 */
package app.animation;

import com.google.android.material.circularreveal.CircularRevealWidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

public final class RevealDrawableListener
extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    public RevealDrawableListener(CircularRevealWidget revealView, Drawable overlayDrawable) {
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.setCircularRevealOverlayDrawable(overlayDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the overlay is cleared even when
        // the animation is interrupted.
        revealView.setCircularRevealOverlayDrawable(null);
    }
}
