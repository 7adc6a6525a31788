/*
 * Runnable carrying a tag and four objects: tag 0 forwards them to a static
 * MediaSourceEventListener.EventDispatcher method, and any other tag schedules a TransportEvent on
 * a named backend. The backend name is looked up in the scheduler's sink. A missing backend or any
 * thrown exception is reported to the ScheduleCallback as an error. On success the event is
 * prepared, wrapped in a SchedulerTask and handed to the task runner, and the callback is given
 * null.
 */
package androidx.media3.exoplayer.source;

import backend.AdLoadCallbackImpl;

import callback.ScheduleCallback;

import explore.SchedulerTask;

import app.factory.TransportScheduler;

import java.util.logging.Logger;

import app.persistence.CursorHolder;

import tasks.TaskRunner;

import telemetry.AdDataHolder;
import telemetry.ReplaceRuleObserver;
import telemetry.TransportEvent;

import transport.AdLoadCallback;

public final class OOO implements Runnable {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;
    public final Object ooo0;
    public final Object OOO;
    public final Object o0oooOOooOO;

    /**
     * The four objects are typed only by the casts in run, so their runtime types must match the
     * chosen tag.
     */
    public OOO(int i, Object receiver, Object subject, Object handler, Object payload) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = receiver;
        this.ooo0 = subject;
        this.OOO = handler;
        this.o0oooOOooOO = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String format;
        int i = this.ooo0O0000O00;
        Object payload = this.o0oooOOooOO;
        Object handler = this.OOO;
        Object subject = this.ooo0;
        Object receiver = this.ooo0O0oOooO;
        switch (i) {
            case 0:
                MediaSourceEventListener.EventDispatcher.Oo000oo0((MediaSourceEventListener.EventDispatcher) receiver, (MediaSourceEventListener) subject, (MediaSource.MediaPeriodId) handler, (MediaLoadData) payload);
                return;
            default:
                TransportScheduler transportScheduler = (TransportScheduler) receiver;
                ReplaceRuleObserver replaceRuleObserver = (ReplaceRuleObserver) subject;
                ScheduleCallback scheduleCallback = (ScheduleCallback) handler;
                TransportEvent event = (TransportEvent) payload;
                Logger logger = TransportScheduler.logger;
                Logger logger2 = TransportScheduler.logger;
                try {
                    // The backend name is read through an AdDataHolder cast of the observer; if
                    // that cast fails, the ClassCastException reaches the catch below and becomes
                    // a callback error.
                    AdLoadCallback adLoadCallback = transportScheduler.sink.lookup(((AdDataHolder) replaceRuleObserver).backendName);
                    if (adLoadCallback == null) {
                        // An unregistered backend is not thrown; the same formatted message is
                        // logged and then passed to the callback inside an
                        // IllegalArgumentException.
                        format = String.format("Transport backend '%s' is not registered", ((AdDataHolder) replaceRuleObserver).backendName);
                        logger2.warning(format);
                        scheduleCallback.onScheduled(new IllegalArgumentException(format));
                    } else {
                        // The backend prepares the event before it is queued, so the task carries
                        // the prepared event and not the original.
                        TransportEvent preparedEvent = ((AdLoadCallbackImpl) adLoadCallback).prepareEvent(event);
                        TaskRunner taskRunner = transportScheduler.taskRunner;
                        // The task is built with tag 1, the scheduler, the observer and the
                        // prepared event.
                        SchedulerTask schedulerTask = new SchedulerTask(transportScheduler, 1, replaceRuleObserver, preparedEvent);
                        ((CursorHolder) taskRunner).runTask(schedulerTask);
                        // Null signals success and is sent after runTask returns, so whether the
                        // task has already finished depends on the runner.
                        scheduleCallback.onScheduled(null);
                    }
                } catch (Exception e) {
                    // Every exception in the try block is logged by message only and then handed
                    // to the callback, including one thrown from the success call above.
                    logger2.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onScheduled(e);
                }
                return;
        }
    }
}
