/*
 * Holds whether consent is enabled and the numeric status copied from a SheetStatus when
 * constructed.
 */
package consent;

import ui.sheet.SheetStatus;

/**
 * Represents the details of consent.
 */
public final class ConsentDetails {
    public final boolean enabled;
    public final int status;

    public ConsentDetails(final boolean enabled, final SheetStatus status) {
        this.enabled = enabled;
        this.status = status.status;
    }
}
