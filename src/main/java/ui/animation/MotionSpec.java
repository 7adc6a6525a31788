/*
 * Turns animator resources into per-property timing and value data, then rebuilds ObjectAnimators
 * from that data. Resources are inflated and split into ObjectAnimators, and each property name
 * maps both to its PropertyValuesHolder array and to a Timing built from the animator's delay,
 * duration, interpolator and repeat settings. createAnimator later reads both maps for one name,
 * so that name must have been stored by createFromAnimators for both lookups to succeed. Equality
 * and hashing use only the timings.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

public final class MotionSpec {
    /**
     * Property name to Timing; a later animator with the same property name replaces an earlier
     * one.
     */
    public final SimpleArrayMap timings = new SimpleArrayMap<>();
    /**
     * Property name to PropertyValuesHolder array, replaced in the same way on duplicate names.
     */
    public final SimpleArrayMap valuesHolders = new SimpleArrayMap<>();

    /**
     * Throws IllegalArgumentException at the first animator that is not an ObjectAnimator, so no
     * partial spec is returned.
     */
    public static MotionSpec createFromAnimators(ArrayList list) {
        MotionSpec spec = new MotionSpec();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object obj = list.get(i);
            i++;
            Animator animator = (Animator) obj;
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                spec.putValuesHolders(objectAnimator.getPropertyName(), objectAnimator.getValues());
                String propertyName = objectAnimator.getPropertyName();
                long l = objectAnimator.getStartDelay();
                long l2 = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // An AccelerateDecelerateInterpolator or a missing interpolator both become
                // ACCELERATE_DECELERATE. The Accelerate and Decelerate types map to the matching
                // Interpolators constants, and any other interpolator is kept as is.
                if (!(interpolator instanceof AccelerateDecelerateInterpolator) ? interpolator == null : true) {
                    interpolator = Interpolators.ACCELERATE_DECELERATE;
                } else if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = Interpolators.ACCELERATE;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = Interpolators.DECELERATE;
                }
                Timing timing = new Timing(l, l2, interpolator);
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                spec.timings.put(propertyName, timing);
            } else {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
        }
        return spec;
    }

    /**
     * Returns null when the resource holds no animator or when anything inside throws, including a
     * child that is not an ObjectAnimator. Callers must therefore handle null rather than an
     * exception.
     */
    public static MotionSpec createFromResource(Context context, int i) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, i);
            // A set contributes only its direct children; a nested AnimatorSet among them is not
            // an ObjectAnimator and makes the whole load return null.
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList list = new ArrayList();
                list.add(animator);
                return createFromAnimators(list);
            }
            return null;
        } catch (Exception unused) {
            Integer.toHexString(i);
            return null;
        }
    }

    /**
     * Null when the attribute is absent or resolves to resource id 0.
     */
    public static MotionSpec createFromTypedArray(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return createFromResource(context, resourceId);
            }
            return null;
        }
        return null;
    }

    public void putValuesHolders(String propertyName, PropertyValuesHolder[] holders) {
        valuesHolders.put(propertyName, holders);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // Value holders are not compared, so two specs with equal timings but different values are
        // equal.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public int hashCode() {
        return this.timings.hashCode();
    }

    public boolean hasPropertyValues(String propertyName) {
        return this.valuesHolders.get(propertyName) != null;
    }

    public PropertyValuesHolder[] getPropertyValuesHolders(String propertyName) {
        if (hasPropertyValues(propertyName)) {
            PropertyValuesHolder[] propertyValuesHolders = (PropertyValuesHolder[]) valuesHolders.get(propertyName);
            // Hands out clones so that an animator built from them cannot alter the stored
            // holders.
            PropertyValuesHolder[] all = new PropertyValuesHolder[propertyValuesHolders.length];
            for (int i = 0; i < propertyValuesHolders.length; i++) {
                all[i] = propertyValuesHolders[i].clone();
            }
            return all;
        }
        // An unknown property name throws IllegalArgumentException rather than returning null.
        throw new IllegalArgumentException();
    }

    /**
     * Throws IllegalArgumentException rather than returning null for an unknown name.
     */
    public Timing getTiming(String propertyName) {
        if (this.timings.get(propertyName) != null) {
            return (Timing) this.timings.get(propertyName);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Needs both a values entry and a timing for the name, otherwise it throws
     * IllegalArgumentException. The given Property replaces name-based lookup on the target, and
     * the stored Timing's apply is then run on the new animator.
     */
    public ObjectAnimator createAnimator(String propertyName, ExtendedFloatingActionButton target, Property property) {
        ObjectAnimator loadAnimator = ObjectAnimator.ofPropertyValuesHolder(target, getPropertyValuesHolders(propertyName));
        loadAnimator.setProperty(property);
        getTiming(propertyName).apply(loadAnimator);
        return loadAnimator;
    }

    @Override
    public String toString() {
        // Prints only the timings map, tagged with the class name and the identity hash in hex.
        return '\n' + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + timings + "}\n";
    }
}
