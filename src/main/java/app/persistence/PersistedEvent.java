/*
 * Value object that binds an event id, a transport context and an event, with field-based
 * equality, hashing and a readable string form.
 */
package app.persistence;

import app.telemetry.Event;
import app.telemetry.ReplaceRuleObserver;

public final class PersistedEvent {
    public final long eventId;
    public final ReplaceRuleObserver transportContext;
    public final Event event;

    public PersistedEvent(long eventId, ReplaceRuleObserver transportContext, Event event) {
        this.eventId = eventId;
        // Rejecting a null context here lets equals and hashCode call its methods without further
        // checks.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            return that.eventId == this.eventId && transportContext.equals(that.transportContext) && event.equals(that.event);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, then mixes each
        // field in with multiplier 1000003, covering the same fields equals compares.
        int result = ((int) ((eventId >>> 32) ^ eventId)) ^ 1000003;
        result = result * 1000003 ^ transportContext.hashCode();
        return result * 1000003 ^ event.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + eventId + ", "
                + "transportContext=" + transportContext + ", "
                + "event=" + event
                + "}";
    }

}
