/*
 * Static pass-through helpers with no state. Two of them set or clear one system-bar appearance
 * bit on a WindowInsetsController, one advances a MediaParser over an input reader, and five set
 * named boolean MediaParser parameters.
 */
package androidx.core.view;

import android.media.MediaParser;
import android.view.WindowInsetsController;

import androidx.media3.exoplayer.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public abstract class OoooO0OO00o {
    /**
     * The first argument is the value and the second is the mask, so (0, 16) clears bit 16 and
     * leaves every other appearance bit as it was.
     */
    public static void oOoo0O0Oo(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    /**
     * Passing 16 as both value and mask turns the same bit on.
     */
    public static void OooOo0(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    /**
     * Any IOException the parser raises while reading through the adapter reaches the caller
     * unchanged.
     */
    public static void ccO0O0O(MediaParser mediaParser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        mediaParser.advance(inputReaderAdapterV30);
    }

    /**
     * Each setter from here on writes one string-keyed parameter and passes the Boolean through as
     * given.
     */
    public static void O0oOO0(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", bool);
    }

    public static void o0oOooO(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", bool);
    }

    public static void o00O(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", bool);
    }

    public static void oo0oOoOO0OooO(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", bool);
    }

    public static void o00OoOo0OOO(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", bool);
    }
}
