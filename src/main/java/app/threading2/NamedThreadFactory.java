/*
 * Creates pool threads by wrapping each runnable in a DispatchTask that is given this factory,
 * then lets the PriorityThreadFactory build the actual thread. The daemon flag and the error
 * handler are kept in fields for that task to reach, not applied here. Each thread is named with a
 * per-factory counter.
 */
package app.threading2;

import app.reader.core.AppHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks2.DispatchTask;
import app.tasks2.PriorityThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final boolean daemon;
    public final String poolName;
    public final AtomicInteger threadCount;
    public final UncaughtErrorHandler uncaughtHandler;

    public NamedThreadFactory(PriorityThreadFactory threadFactory, String poolName, boolean daemon) {
        AppHelper handler = UncaughtErrorHandler.DEFAULT_HANDLER;
        this.threadCount = new AtomicInteger();
        this.delegate = threadFactory;
        this.poolName = poolName;
        this.uncaughtHandler = handler;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread result = delegate.newThread(new DispatchTask(1, this, r));
        // getAndIncrement starts at 0, so a pool named "disk" yields "glide-disk-thread-0", then
        // "glide-disk-thread-1", and so on, without duplicates even under concurrent calls.
        result.setName("glide-" + poolName + "-thread-" + threadCount.getAndIncrement());
        return result;
    }
}
