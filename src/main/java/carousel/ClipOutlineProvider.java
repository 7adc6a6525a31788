/*
 * ViewOutlineProvider whose behaviour is chosen by the type passed at construction. Type 0 treats
 * the target as a RoundRectShapeHolder and sets a rounded rectangle. Type 1 treats it as a
 * PathShapeHolder and uses its path. Any other type treats it as a Chip and delegates to its
 * drawable. A target of the wrong class throws ClassCastException when the outline is requested.
 */
package carousel;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int type;
    public final Object target;

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.type) {
            case 0:
                RoundRectShapeHolder carouselChildClip = (RoundRectShapeHolder) target;
                // The outline stays unset until a shape appearance and non-empty bounds exist;
                // corners use the shape's corner size resolved against these bounds, and edges are
                // truncated to ints.
                if (carouselChildClip.shapeAppearance != null && !carouselChildClip.bounds.isEmpty()) {
                    RectF bounds = carouselChildClip.bounds;
                    outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, carouselChildClip.shapeAppearance.cornerSize.getCornerSize(bounds));
                }
                break;
            case 1:
                PathShapeHolder chip = (PathShapeHolder) target;
                // An empty path leaves the outline unset.
                if (!chip.path.isEmpty()) {
                    outline.setPath(chip.path);
                }
                break;
            default:
                Chip chipView = (Chip) target;
                ChipDrawable chipDrawable2 = chipView.ooo0O0000O00;
                if (chipDrawable2 != null) {
                    chipDrawable2.getOutline(outline);
                    break;
                } else {
                    // Without a chip drawable the outline gets alpha 0, so it casts no visible
                    // shadow.
                    outline.setAlpha(0.0f);
                    break;
                }
        }
    }

    public ClipOutlineProvider(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }
}
