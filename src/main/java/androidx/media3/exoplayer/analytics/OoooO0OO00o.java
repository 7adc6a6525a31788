/*
 * ListenerSet event that holds an EventTime and a PlaybackException and is invoked once per
 * AnalyticsListener, calling one of two static DefaultAnalyticsCollector methods with those
 * values.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;

public final class OoooO0OO00o implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException exception;

    /**
     * The exception reference is assigned directly, so the same object reaches every listener in
     * the set. The trailing int selects the target: 0 for OOooooo00ooO0, anything else for
     * O0oo0o0o.
     */
    public OoooO0OO00o(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.exception = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.OOooooo00ooO0(this.eventTime, this.exception, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.O0oo0o0o(this.eventTime, this.exception, (AnalyticsListener) listener);
                return;
        }
    }
}
