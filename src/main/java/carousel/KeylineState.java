/*
 * Describes how carousel keylines shift as the carousel scrolls toward either end. It holds a
 * default KeylineSet and, for each side, an ordered list of sets with matching step positions
 * running from 0 to 1. The constructor derives each side's total focal offset and step positions.
 * interpolateKeylines blends the two neighbouring sets for a progress value, and moveKeyline
 * rebuilds a set with one keyline moved.
 */
package carousel;

import android.view.animation.LinearInterpolator;

import app.reader.core.StrUtils;

import animation.AnimationMath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineState {
    public final List leftKeylines;
    public final List rightKeylines;
    public final KeylineSet defaultKeyline;
    /**
     * First-focal location of the last left set minus that of the default set.
     */
    public final float leftKeylineOffset;
    /**
     * Last-focal location of the default set minus that of the last right set.
     */
    public final float rightKeylineOffset;
    public final float[] leftStepPositions;
    public final float[] rightStepPositions;

    public KeylineState(KeylineSet rcc, ArrayList left, ArrayList right) {
        this.defaultKeyline = rcc;
        this.leftKeylines = Collections.unmodifiableList(left);
        this.rightKeylines = Collections.unmodifiableList(right);
        // Both lists must be non-empty, or get(size - 1) throws IndexOutOfBoundsException.
        float f = ((KeylineSet) left.get(((ArrayList) left).size() - 1)).firstFocalKeyline().location - rcc.firstFocalKeyline().location;
        this.leftKeylineOffset = f;
        float f2 = rcc.lastFocalKeyline().location - ((KeylineSet) right.get(((ArrayList) right).size() - 1)).lastFocalKeyline().location;
        this.rightKeylineOffset = f2;
        this.leftStepPositions = getStepPositions(f, left, true);
        this.rightStepPositions = getStepPositions(f2, right, false);
    }

    /**
     * Builds cumulative fractions of the total offset: index 0 stays 0, the last index is forced
     * to 1, and each middle index adds step / totalKeylineOffset. Example: total -60 and left
     * first-focal locations 100, 80, 40 give step -20 at i=1, so 0 + (-20 / -60) = 0.333; i=2 is
     * last, so the result is [0, 0.333, 1]. One set yields [0], and a zero total makes middle
     * entries non-finite.
     */
    public static float[] getStepPositions(float totalKeylineOffset, ArrayList keylines, boolean isLeft) {
        int count = ((ArrayList) keylines).size();
        float[] stepPositions = new float[count];
        int lastIndex = count - 1;
        for (int i = 1; i < count; i++) {
            KeylineSet prevRcc = (KeylineSet) ((ArrayList) keylines).get(i - 1);
            KeylineSet currRcc = (KeylineSet) ((ArrayList) keylines).get(i);
            float step = isLeft ? currRcc.firstFocalKeyline().location - prevRcc.firstFocalKeyline().location : prevRcc.lastFocalKeyline().location - currRcc.lastFocalKeyline().location;
            if (i == lastIndex) {
                stepPositions[i] = 1.0f;
            } else {
                stepPositions[i] = stepPositions[i - 1] + (step / totalKeylineOffset);
            }
        }
        return stepPositions;
    }

    /**
     * Finds the first segment whose upper position is at or above carouselScroll, maps
     * carouselScroll from [from, to] onto [0, 1], and blends that segment's two sets. Example:
     * positions [0, 0.333, 1] and scroll 0.5 pick sets 1 and 2 with progress about 0.25. A scroll
     * above every position, or a one-set list, returns the first set unchanged.
     */
    public static KeylineSet interpolateKeylines(List keylines, float carouselScroll, float[] positions) {
        int count = keylines.size();
        float from = positions[0];
        int i = 1;
        while (i < count) {
            float to = positions[i];
            if (carouselScroll <= to) {
                float progress = AnimationMath.mapRange(0.0f, 1.0f, from, to, carouselScroll);
                KeylineSet fromRcc = (KeylineSet) keylines.get(i - 1);
                KeylineSet toRcc = (KeylineSet) keylines.get(i);
                // Blending needs equal item sizes and equal keyline counts; either mismatch throws
                // IllegalArgumentException.
                if (fromRcc.itemSize != toRcc.itemSize) {
                    throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
                } else if (fromRcc.keylines.size() == toRcc.keylines.size()) {
                    ArrayList keylines2 = new ArrayList();
                    int j = 0;
                    while (j < fromRcc.keylines.size()) {
                        Keyline fromKeyline = (Keyline) fromRcc.keylines.get(j);
                        Keyline toKeyline = (Keyline) toRcc.keylines.get(j);
                        float f = fromKeyline.location;
                        float carouselScroll2 = toKeyline.location;
                        LinearInterpolator linearInterpolator = AnimationMath.LINEAR_INTERPOLATOR;
                        // Location, offsetLocation, mask and maskedSize are each interpolated
                        // between the from and to keyline by progress.
                        keylines2.add(new Keyline(StrUtils.interpolate(carouselScroll2, f, progress, f), StrUtils.interpolate(toKeyline.offsetLocation, fromKeyline.offsetLocation, progress, fromKeyline.offsetLocation), StrUtils.interpolate(toKeyline.mask, fromKeyline.mask, progress, fromKeyline.mask), StrUtils.interpolate(toKeyline.maskedSize, fromKeyline.maskedSize, progress, fromKeyline.maskedSize)));
                        j++;
                    }
                    // Item size comes from the from set, which the check above made equal to the
                    // to set; focal indices pass through interpolateInt.
                    return new KeylineSet(fromRcc.itemSize, keylines2, AnimationMath.interpolateInt(progress, fromRcc.firstFocalIndex, toRcc.firstFocalIndex), AnimationMath.interpolateInt(progress, fromRcc.lastFocalIndex, toRcc.lastFocalIndex));
                } else {
                    throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
                }
            } else {
                i++;
                from = to;
            }
        }
        return (KeylineSet) keylines.get(0);
    }

    /**
     * Works on a copy, so state is left unchanged, and lays the keylines out again from shift.
     * Each keyline is centred half its masked size past the running offset, and indices
     * firstFocalIndex..lastFocalIndex are marked focal. Example: shift 0 and masked sizes 40, 100,
     * 40 give centres 20, 90 and 160.
     */
    public static KeylineSet moveKeyline(KeylineSet state, int from, int to, float shift, int firstFocalIndex, int lastFocalIndex) {
        List keylines = new ArrayList(state.keylines);
        // The "to" index applies after removal: [A, B, C] with from 0 and to 2 becomes [B, C, A].
        keylines.add(to, (Keyline) keylines.remove(from));
        KeylineSetBuilder builder = new KeylineSetBuilder(state.itemSize);
        for (int i = 0; i < keylines.size(); i++) {
            Keyline keyline = (Keyline) keylines.get(i);
            float keylineWidth = keyline.maskedSize;
            builder.addKeyline((keylineWidth / 2.0f) + shift, keyline.mask, keylineWidth, i >= firstFocalIndex && i <= lastFocalIndex);
            shift += keyline.maskedSize;
        }
        return builder.build();
    }
}
