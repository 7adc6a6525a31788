/*
 * Immutable record tying a carousel child view to a float offset and a keyline TaggedPair.
 */
package carousel;

import android.view.View;

import common.TaggedPair;

public final class CarouselItemInfo {
    public final float offset;
    public final TaggedPair keyline;
    public final View view;

    public CarouselItemInfo(View view, float offset, TaggedPair keyline) {
        this.view = view;
        this.offset = offset;
        this.keyline = keyline;
    }
}
