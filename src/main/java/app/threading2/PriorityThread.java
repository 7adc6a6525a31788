/*
 * Lowers the thread's own Android scheduling priority to 9 before running its target.
 */
package app.threading2;

public final class PriorityThread extends Thread {
    @Override
    public void run() {
        // 9：比后台优先级略高一级
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
