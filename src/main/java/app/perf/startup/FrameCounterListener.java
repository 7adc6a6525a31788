package app.perf.startup;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

/**
 * A listener that counts the frames being drawn on the given {@link AppStartTrace}.
 */
public final class FrameCounterListener implements ViewTreeObserver.OnDrawListener {
    public final AppStartTrace trace;

    public FrameCounterListener(AppStartTrace appStartTrace) {
        trace = appStartTrace;
    }

    /**
     * Runs once per draw pass of the observed tree, and each call adds one to the trace's
     * oOoooo0O0O.
     */
    @Override
    public final void onDraw() {
        trace.oOoooo0O0O++;
    }
}
