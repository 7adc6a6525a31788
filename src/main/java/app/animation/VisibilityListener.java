/*
 * Shows a view at the start of an animation or hides it at the end, as chosen by visible.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityListener
extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View view;

    public VisibilityListener(boolean visible, View view) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!visible) {
            // INVISIBLE keeps the view's layout space, unlike GONE, so the surrounding layout does
            // not shift.
            view.setVisibility(View.INVISIBLE);
        }
    }
}
