/*
 * Supplies one vertical coordinate of a ClickDelegateView's bounds for a kind fixed at
 * construction, reading the bounds on every call so it follows later changes to them.
 */
package app.arcview;

import android.graphics.RectF;

public final class RectEdgeSource implements FloatProvider {
    public final int kind;
    public final ClickDelegateView view;

    public RectEdgeSource(ClickDelegateView clickDelegateView, int i) {
        this.kind = i;
        this.view = clickDelegateView;
    }

    // Returns the bottom, vertical centre or top of the view's bounds, depending on kind.
    public final float getEdge() {
        int i = this.kind;
        ClickDelegateView clickDelegateView = this.view;
        switch (i) {
            case 0:
                return clickDelegateView.bounds.bottom;
            case 1:
                RectF rectF = clickDelegateView.bounds;
                // For example, top 10 and bottom 50 give 30.
                return (rectF.top + rectF.bottom) / 2;
            default:
                // Any kind other than 0 or 1, negatives included, yields the top.
                return clickDelegateView.bounds.top;
        }
    }
}
