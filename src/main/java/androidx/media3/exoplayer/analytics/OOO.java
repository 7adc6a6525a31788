/*
 * ListenerSet event that pairs an EventTime with a MediaMetadata and delivers both to each
 * AnalyticsListener through one of two static DefaultAnalyticsCollector methods.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;

public final class OOO implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public OOO(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Only kind 0 reaches OO0OOo000O; every other value, such as 1 or -1, goes to o00O, so the
        // two targets are told apart solely by whether kind is zero.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.OO0OOo000O(this.eventTime, this.metadata, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.o00O(this.eventTime, this.metadata, (AnalyticsListener) listener);
                return;
        }
    }
}
