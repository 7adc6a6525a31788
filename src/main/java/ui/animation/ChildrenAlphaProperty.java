/*
 * Animatable childrenAlpha property on a ViewGroup. A value set through it is written to each
 * current child's alpha and also stored in a view tag, because a ViewGroup has no field of its own
 * to read it back from.
 */
package ui.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public Object get(Object object) {
        Float f = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        // Before any set, reports fully opaque: a fresh view reads 1.0.
        return Float.valueOf(1.0f);
    }

    @Override
    public void set(Object object, Object value) {
        ViewGroup view = (ViewGroup) object;
        float f = (Float) value;
        view.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(f));
        // Only children present now are updated; views added later keep their own alpha.
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            view.getChildAt(i).setAlpha(f);
        }
    }
}
