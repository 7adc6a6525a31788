/*
 * ListenerSet event that carries an EventTime and a DecoderCounters object. When the set invokes
 * it for each AnalyticsListener, it passes both values, plus that listener, to one of four static
 * DefaultAnalyticsCollector methods. The kind fixed at construction picks the method, so one class
 * serves four event types.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

public final class O0Oo implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    /**
     * The trailing int is stored as kind, and it is not checked against any range.
     */
    public O0Oo(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Cases 0, 1 and 2 are exact matches; 3 and every other value, negatives included, reach
        // oO0oo0oOo.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.O0oOoO000oOO(this.eventTime, this.counters, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.OOo0(this.eventTime, this.counters, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.Oo00OOoooo(this.eventTime, this.counters, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.oO0oo0oOo(this.eventTime, this.counters, (AnalyticsListener) listener);
                return;
        }
    }
}
