/*
 * Collects a pool name, core size and maximum size, then build() checks the name and assembles an
 * executor, a NamedThreadFactory and a PriorityThreadFactory into a DelegatingExecutorService. Set
 * both sizes and the name before calling build().
 */
package app.threading2;

import android.text.TextUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.tasks2.PriorityThreadFactory;

public final class ThreadPoolBuilder {

    public String poolName;
    public final boolean daemon;
    public int maxPoolSize;
    public int corePoolSize;
    public final PriorityThreadFactory threadFactory;

    public ThreadPoolBuilder(boolean daemon) {
        this.threadFactory = new PriorityThreadFactory();
        this.daemon = daemon;
    }

    public DelegatingExecutorService build() {
        // TextUtils.isEmpty is true for both null and "", so an unset name fails with "...but
        // given: null".
        if (TextUtils.isEmpty(this.poolName)) {
            StringBuilder paramSB = new StringBuilder("Name must be non-null and non-empty, but given: ");
            paramSB.append(this.poolName);
            throw new IllegalArgumentException(paramSB.toString());
        }
        // Sizes left unset stay 0, and ThreadPoolExecutor rejects a maximum of 0 or a maximum
        // below the core size. Because PriorityBlockingQueue is unbounded, the pool never grows
        // past corePoolSize. Waiting tasks follow natural ordering, so each one that queues must
        // be Comparable.
        return new DelegatingExecutorService(new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new NamedThreadFactory(this.threadFactory, this.poolName, this.daemon)));
    }
}
