/*
 * Bridges callers to an AppMeasurementSdk in two independent paths. registerListener stores at
 * most one listener per origin and creates one only for the "fiam" and "clx" origins. logEvent
 * forwards an event to the SDK only after it passes the EventRules checks. The two paths share
 * only the sdk and the concurrent listener map.
 */
package analytics;

import measurement.ClxListener;
import measurement.EventRules;
import measurement.FiamListener;

import common.TaggedPair;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AppMeasurementInterop implements EventInterop {
    /**
     * Keyed by origin string; an origin that already holds a listener cannot register a second
     * one.
     */
    public final ConcurrentHashMap listeners;
    public final AppMeasurementSdk sdk;
    public static volatile AppMeasurementInterop instance;

    public AppMeasurementInterop(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.sdk = sdk;
        this.listeners = new ConcurrentHashMap();
    }

    public final TaggedPair registerListener(final TaggedPair receiver, String origin) {
        Preconditions.checkNotNull(receiver);

        if (EventRules.excludedOrigins.contains(origin)) {
            return null;
        }

        // An empty origin passes this check but matches neither known origin below, so it still
        // ends with null.
        if (origin.isEmpty()
                || !listeners.containsKey(origin)
                || listeners.get(origin) == null) {
            Object listener = null;
            if ("fiam".equals(origin)) {
                listener = new FiamListener(this.sdk, receiver);
            } else {
                if ("clx".equals(origin)) {
                    listener = new ClxListener(this.sdk, receiver);
                }
            }

            if (listener != null) {
                this.listeners.put(origin, listener);
                // Wraps this interop and the origin for the caller; a null return means nothing
                // was registered.
                return new TaggedPair(this, origin, 27);
            }
        }
        return null;
    }

    public final void logEvent(String origin, String eventName, Bundle params) {
        if (EventRules.excludedOrigins.contains(origin)) {
            return;
        }
        // Checks run in order (excluded origin, then params, then event), and any failure drops
        // the event silently.
        if (!EventRules.areParamsAllowed(params, eventName)) {
            return;
        }

        if (!EventRules.isEventAllowed(origin, eventName, params)) {
            return;
        }

        // Writes "_r" into the caller's own Bundle, so the caller sees the change after this
        // returns.
        if ("clx".equals(origin) && "_ae".equals(eventName)) {
            params.putLong("_r", 1L);
        }

        this.sdk.logEvent(origin, eventName, params);
    }
}
