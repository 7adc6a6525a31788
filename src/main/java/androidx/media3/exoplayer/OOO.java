/*
 * Guava Function that maps a Clock to whatever one of two static ExoPlayer.Builder helpers
 * returns; both helpers get the stored AnalyticsCollector.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class OOO implements Function {
    public final int kind;
    public final AnalyticsCollector collector;

    /**
     * The collector comes first and the selector int second, the reverse of the field order.
     */
    public OOO(AnalyticsCollector collector, int i) {
        this.kind = i;
        this.collector = collector;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object clock) {
        // Only kind 0 reaches o0O00o0; every other value, negatives included, falls to o0oOooO.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.o0O00o0(this.collector, (Clock) clock);
            default:
                return ExoPlayer.Builder.o0oOooO(this.collector, (Clock) clock);
        }
    }
}
