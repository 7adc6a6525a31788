/*
 * Mutable holder for a conditional user property: name, value, origin and app id, plus trigger,
 * timeout and expiry event names, bundles and timings, with no logic.
 */
package analytics;

import android.os.Bundle;

public final class ConditionalUserProperty {
    public boolean active;

    public String triggerEventName;

    public Bundle triggerEventParams;
    public Object value;

    public Bundle timedOutEventParams;
    public long timeToLive;

    public Bundle expiredEventParams;
    public long creationTimestamp;

    public long triggerTimeout;

    public String name;
    public String origin;
    public String appId;

    public long timeToLiveMillis;

    public String expiredEventName;

    public String timedOutEventName;
}
