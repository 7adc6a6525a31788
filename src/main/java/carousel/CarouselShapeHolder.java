package carousel;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import shape.ShapeAppearance;

/**
 * Starts with empty bounds, no shape appearance and clipping off; subclasses supply applyClip and
 * isClipRequired.
 */
public abstract class CarouselShapeHolder {
    public final Path path = new Path();
    public ShapeAppearance shapeAppearance;
    public RectF bounds;
    public boolean clipEnabled;

    public CarouselShapeHolder() {
        this.clipEnabled = false;
        this.bounds = new RectF();
    }

    public abstract void applyClip(View view);

    public abstract boolean isClipRequired();
}
