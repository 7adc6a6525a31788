/*
 * Runs one deferred update on an ExpandableBehavior just before the next frame is drawn. It
 * detaches itself on its first call, so it fires at most once. It then calls the behavior's update
 * only while the behavior's state field still equals the value captured when the listener was
 * built.
 */
package app.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import app.widget.ButtonHolder;

public final class ExpandPreDrawListener
implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View dependency;
    public final int layoutDirection;
    public final ButtonHolder child;

    public ExpandPreDrawListener(ExpandableBehavior behavior,
            View dependency,
            int layoutDirection,
            ButtonHolder child) {
        this.behavior = behavior;
        this.dependency = dependency;
        this.layoutDirection = layoutDirection;
        this.child = child;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first keeps it from running again on later frames, even when the
        // state check below fails.
        dependency.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only apply the change if the behavior's state has not moved on since this listener was added
        if (behavior.Ooo000OoO == layoutDirection) {
            // The child is later cast to FloatingActionButton, so any other ButtonHolder here
            // throws ClassCastException.
            View child = (View) this.child;
            behavior.Ooo000OoO(
                    (View) child,
                    dependency,
                    ((FloatingActionButton) child).oOOooOooO0O0.Oo000oo0,
                    false);
        }
        // Returning false cancels this drawing pass, so the frame is drawn again after the update.
        return false;
    }
}
