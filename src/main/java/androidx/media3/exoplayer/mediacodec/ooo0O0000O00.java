/*
 * Static helpers that each read one MediaFormat entry and return a fixed fallback when the key is
 * absent, plus three one-line View wrappers for styleable attribute data, transition alpha and
 * transition visibility. These default-valued getter overloads and View methods exist only from
 * API level 29, so callers must gate every helper on the SDK version.
 */
package androidx.media3.exoplayer.mediacodec;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ooo0O0000O00 {
    public static int o0oOOOOo00OOo(MediaFormat mediaFormat) {
        // The fallback -1 marks an absent key, so callers can tell it apart from a real bitrate;
        // the width, height, rate, count, size and PCM readers follow the same -1 rule.
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static int o0oOO00(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int oOoooo0O0O(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int o0O00o0(MediaFormat mediaFormat) {
        // Delay and padding fall back to 0 instead of -1, so an absent key reads as no samples to
        // trim.
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int Oo00(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static float OooOo0(MediaFormat mediaFormat) {
        // The frame rate is a float, so its absent marker is -1.0f.
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static int oo0oOoOO0OooO(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }

    /**
     * Generic integer reader for any key: absence yields 0, unlike the -1 of the named readers.
     */
    public static int oooo0O00o0(MediaFormat mediaFormat, String str) {
        return mediaFormat.getInteger(str, 0);
    }

    public static int oOoo0O0Oo(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static int O0oOO0(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static float Ooo000OoO(MediaFormat mediaFormat) {
        // A fallback of 1.0 means square pixels, so an absent ratio leaves the displayed width
        // unscaled.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int o00O(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static int o00OoOo0OOO(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static long ooo0O0oOooO(MediaFormat mediaFormat) {
        // Long.MAX_VALUE serves as the absent marker, which callers must test for before using the
        // value as an offset.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static int oooo00O0oo0(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    public static void oo0O(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource, so only
        // the given TypedArray and AttributeSet are recorded.
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }

    public static void ooo0(float f, View view) {
        view.setTransitionAlpha(f);
    }

    public static void OOO(int i, View view) {
        view.setTransitionVisibility(i);
    }
}
