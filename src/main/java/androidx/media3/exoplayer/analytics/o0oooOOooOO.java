/*
 * ListenerSet event that forwards an EventTime, a String and two long values to each
 * AnalyticsListener through one of two static DefaultAnalyticsCollector methods, picked by kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class o0oooOOooOO implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long endTime;
    public final long startTime;
    public final String text;

    /**
     * The parameter order is text, startTime, endTime, then kind. Swapping the two longs at a call
     * site still compiles because both have the same type, so the order must be kept by hand.
     */
    public o0oooOOooOO(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.text = str;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Kind 0 selects ooo0; any other kind selects O0o0OOooo0oO.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.ooo0(this.eventTime, this.text, this.startTime, this.endTime, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.O0o0OOooo0oO(this.eventTime, this.text, this.startTime, this.endTime, (AnalyticsListener) listener);
                return;
        }
    }
}
