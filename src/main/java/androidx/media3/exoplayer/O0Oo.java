/*
 * Adapter with two unrelated callbacks: as a Guava Function it turns a Clock into a new
 * DefaultAnalyticsCollector, and as a track-selector invalidation listener it calls the static
 * DownloadHelper.Oo000oo0 with no arguments.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Function;

public final class O0Oo implements Function, TrackSelector.InvalidationListener {
    @Override // com.google.common.base.Function
    public final Object apply(Object clock) {
        // The argument must be a Clock, or the cast throws ClassCastException; each call builds a
        // fresh collector.
        return new DefaultAnalyticsCollector((Clock) clock);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.Oo000oo0();
    }
}
