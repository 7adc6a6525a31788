package app.teltetra;

import com.google.firebase.perf.session.PerfSession;

/**
 * Listener for Performance session updates.
 */
public interface PerfSessionListener {
    /**
     * Called with a Performance session each time one is delivered.
     */
    void accept(PerfSession session);
}
