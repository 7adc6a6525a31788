/*
 * Executor that runs each command synchronously on the calling thread; INSTANCE is a shared
 * instance.
 */
package analytics;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
