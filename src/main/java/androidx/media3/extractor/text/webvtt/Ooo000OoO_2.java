/*
 * A Comparator whose int field picks one of two comparisons: 0 compares WebvttCueParser.Element
 * values and any other value compares WebvttCueInfo values, each by delegating to a static method.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class Ooo000OoO_2 implements Comparator {
    // Selects which comparison this instance performs.
    public final int ooo0O0000O00;

    public Ooo000OoO_2(int i) {
        this.ooo0O0000O00 = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.ooo0O0000O00) {
            case 0:
                // Both branches cast without checking, so the compared objects must match the type
                // chosen by the selector, or a ClassCastException is thrown.
                return WebvttCueParser.Element.Ooo000OoO((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
            default:
                return WebvttSubtitle.Ooo000OoO((WebvttCueInfo) first, (WebvttCueInfo) second);
        }
    }
}
