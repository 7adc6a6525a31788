/*
 * Runs one sync attempt while holding the owner's lock. It starts a realtime fetch, reads the
 * config cache, and then passes both tasks to FetchContinuation on the owner's executor.
 */
package app.sync;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SyncTask implements Runnable {
    public final SyncClient owner;
    public final int attempt;
    public final long startTime;

    public SyncTask(SyncClient owner, int attempt, long startTime) {
        this.owner = owner;
        this.attempt = attempt;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        SyncClient owner = this.owner;
        int attempt = this.attempt;
        long startTime = this.startTime;
        synchronized (owner) {
            int remaining = attempt - 1;
            // Fetch the latest config and read the cached one, then continue on the owner's executor
            Task fetchTask = owner.fetchHandler.fetch(FetchMode.REALTIME, 3 - remaining);
            Task cacheTask = owner.configCache.get();
            // whenAllComplete succeeds even if either task fails, so FetchContinuation must check
            // each task's outcome itself.
            Tasks.whenAllComplete(fetchTask, cacheTask)
                    .continueWithTask(owner.executor,
                            new FetchContinuation(owner, fetchTask, cacheTask, startTime, remaining));
        }
    }
}
