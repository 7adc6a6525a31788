package app.threading;

import java.util.concurrent.Executor;

/**
 * Kind 0 posts the task to the main thread's handler; every other kind runs it inline on the
 * calling thread.
 */
public final class MainThreadExecutor implements Executor {
  public final int kind;

  public MainThreadExecutor(int i) {
    this.kind = i;
  }

  @Override // java.util.concurrent.Executor
  public final void execute(Runnable runnable) {
    switch (this.kind) {
      case 0:
        com.bumptech.glide.util.Util.postOnUiThread(runnable);
        return;
      default:
        runnable.run();
        return;
    }
  }
}
