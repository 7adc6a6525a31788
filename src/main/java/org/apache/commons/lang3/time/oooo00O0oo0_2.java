/*
 * Formats a calendar's total UTC offset with a leading sign and an optional colon between hours
 * and minutes. The two shared instances cover both styles, and appendTo rethrows any Appendable
 * failure unchecked.
 */
package org.apache.commons.lang3.time;

import java.util.Calendar;

public final class oooo00O0oo0_2 implements o0oo00_2 {
    public static final oooo00O0oo0_2 Oo000oo0 = new oooo00O0oo0_2(true);
    public static final oooo00O0oo0_2 Oo00 = new oooo00O0oo0_2(false);
    public final boolean Ooo000OoO;

    public oooo00O0oo0_2(boolean useColon) {
        this.Ooo000OoO = useColon;
    }

    @Override
    public int estimateLength() {
        // This matches the colon-less form of sign plus four digits; the colon form is one
        // character longer, so the value is only an estimate.
        return 5;
    }

    // Writes the zone offset (including DST) as +HHMM or +HH:MM.
    @Override
    public void appendTo(Appendable target, Calendar calendar) {
        try {
            // Both parts are milliseconds, e.g. UTC-5 with one DST hour gives -18000000 + 3600000
            // = -14400000.
            int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
            if (offset < 0) {
                target.append('-');
                offset = -offset;
            } else {
                target.append('+');
            }
            // Minutes are total minutes minus whole hours: 19800000 ms gives hours 5 and minutes
            // 330 - 300 = 30.
            int hours = offset / 3600000;
            o00OoOo0OOO._access$000(target, hours);
            if (Ooo000OoO) {
                target.append(':');
            }
            o00OoOo0OOO._access$000(target, (offset / 60000) - (hours * 60));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the Appendable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
