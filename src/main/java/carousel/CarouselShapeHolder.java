/*
 * Base for objects that clip a carousel child view: subclasses implement applyClip and
 * isClipRequired using the shared path, shape appearance and bounds, which start empty with
 * clipping off.
 */
package carousel;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

public abstract class CarouselShapeHolder {
    public final Path path = new Path();
    public ShapeAppearanceModel shapeAppearance;
    public RectF bounds;
    public boolean clipEnabled;

    public CarouselShapeHolder() {
        this.clipEnabled = false;
        this.bounds = new RectF();
    }

    public abstract void applyClip(View view);

    public abstract boolean isClipRequired();
}
