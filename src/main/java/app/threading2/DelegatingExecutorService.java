/*
 * Wraps an executor and forwards every ExecutorService call, including toString, unchanged to it.
 * It adds no state or checks of its own. ThreadPoolBuilder.build creates it around a fresh
 * ThreadPoolExecutor, so tasks sent through this wrapper run on that pool's named threads and
 * queue. Shutdown and termination queries reach the same pool, so either reference can stop it.
 */
package app.threading2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Ten seconds expressed in milliseconds, 10000; this class never reads it.
     */
    public static final long SHUTDOWN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    public static volatile int sharedCounter;
    public final ExecutorService delegate;

    /**
     * Takes a ThreadPoolExecutor but stores it only as ExecutorService, so later code can use just
     * the interface methods through this field.
     */
    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        // Forwards as is: tasks already queued still run, but the pool accepts no new ones after
        // this call.
        this.delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the queued tasks that never started. With a pool from ThreadPoolBuilder, they
        // come from its priority queue.
        return this.delegate.shutdownNow();
    }

    @Override
    public Future<?> submit(Runnable task) {
        // Delegates wrapping and queuing to the pool, so the returned Future reflects the task as
        // the pool runs it.
        return this.delegate.submit(task);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return this.delegate.submit(task, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return this.delegate.submit(task);
    }
}
