/*
 * Sets up performance monitoring inside its constructor, so the work runs once for each instance
 * created. It initializes the callback, stores a flag derived from the context in ConfigManager,
 * registers app state, and hooks the Monitor singleton into the application's activity lifecycle.
 * Only when a StartupConfig is given does it get or create the shared AppStartTrace, attach it to
 * the process and activity lifecycles, and run a task for it on the supplied executor. Gauge
 * collection on the SessionManager starts in every case.
 */
package perf.startup;

import clock.Clock;
import app.reader.core.AppHelper;
import common.AppHelperConfig;
import config.ConfigManager;
import core.RefreshCallback;
import core.StartupConfig;
import monitor.Monitor;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.ccO0O0O_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.util.OooOo0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Firebase performance
 *
 */
public final class PerfInitializer {
    public PerfInitializer(final RefreshCallback event, final StartupConfig config, final Executor executor) {
        event.init();
        Context context = event.context;
        ConfigManager instance = ConfigManager.getInstance();
        boolean isDebuggable = OooOo0_2.Ooo000OoO(context);
        ConfigManager.debugFlags.enabled = isDebuggable;
        instance.appState.register(context);
        Monitor monitor = Monitor.getInstance();
        // The registered flag is checked under the monitor's lock, so the callbacks are registered
        // at most once; if the application context is not an Application, the flag stays false and
        // a later call tries again.
        synchronized (monitor) {
            if (!monitor.registered) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext instanceof Application) {
                    Application app = (Application) applicationContext;
                    app.registerActivityLifecycleCallbacks(monitor);
                    monitor.registered = true;
                }
            }
        }
        PerfUtils surfaceOnClickListener = new PerfUtils();
        synchronized (monitor.listeners) {
            // Each constructor call adds a new PerfUtils, so the listener list grows by one for
            // every instance.
            monitor.listeners.add(surfaceOnClickListener);
        }
        if (config != null) {
            final AppStartTrace instance2;
            if (AppStartTrace.o00O != null) {
                instance2 = AppStartTrace.o00O;
            } else {
                Clock clock = Clock.DEFAULT;
                AppHelper helper = new AppHelper((AppHelperConfig) null);
                // Lazily create the shared trace instance
                if (AppStartTrace.o00O == null) {
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.o00O == null) {
                            AppStartTrace.o00O = new AppStartTrace(clock, helper, ConfigManager.getInstance(),
                                    new ThreadPoolExecutor(0, 1, AppStartTrace.O0oOO0 + 10L, TimeUnit.SECONDS,
                                    new LinkedBlockingQueue()));
                        }
                    }
                }
                instance2 = AppStartTrace.o00O;
            }
            synchronized (instance2) {
                // ooo0O0000O00_2 marks the trace as attached. oo0oOoOO0OooO is OR-ed in, so once
                // it becomes true it stays true.
                if (!instance2.ooo0O0000O00_2) {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(instance2);
                    Context applicationContext2 = context.getApplicationContext();
                    if (applicationContext2 instanceof Application) {
                        Application app2 = (Application) applicationContext2;
                        app2.registerActivityLifecycleCallbacks(instance2);
                        instance2.oo0oOoOO0OooO = instance2.oo0oOoOO0OooO || AppStartTrace.Oo00(applicationContext2);
                        instance2.ooo0O0000O00_2 = true;
                        instance2.O0Oo = applicationContext2;
                    }
                }
            }
            // The executor must be non-null whenever config is non-null.
            executor.execute(new ccO0O0O_2(instance2, 7));
        }
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
