/*
 * Static pass-through helpers that each make exactly one platform call: casting an object to a
 * MediaParser.InputReader and reading its length or bytes, setting three MediaParser parameters by
 * their string keys, making a Window fit its decor to system windows, and listing historical
 * process exit reasons. No state is kept, so the calls can be made in any order.
 */
package androidx.media3.exoplayer.source.chunk;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public abstract class Ooo000OoO_2 {

    /**
     * This is an unchecked cast, so an argument of another type fails here with a
     * ClassCastException.
     */
    public static MediaParser.InputReader oOOo(Object object) {
        return (MediaParser.InputReader) object;
    }

    public static long ooo0O0000O00(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    public static int oooo0O00o0(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws java.io.IOException {
        // This returns the number of bytes actually read, which can be fewer than length, or -1
        // once the input is exhausted.
        return inputReader.read(buffer, offset, length);
    }

    public static void o0O00o0(MediaParser mediaParser, ArrayList captionFormats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static void o0oo00(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", value);
    }

    public static void oOoo0O0Oo(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", value);
    }

    public static void OO(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static List OooOo0(ActivityManager activityManager) {
        // A null package means the caller's own package, pid 0 means any process, and maxNum 0
        // means no limit on the number of entries returned.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
