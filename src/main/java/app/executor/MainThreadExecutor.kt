package app.executor

import android.os.Handler
import android.os.Looper

import android.util.Log

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class MainThreadExecutor private constructor(
    @JvmField val mode: Int,
    @JvmField val target: Any
) : Executor {

    constructor() : this(0, Handler(Looper.getMainLooper()))

    constructor(executor: ExecutorService) : this(1, executor)

    /**
     * Mode 0 posts to the main-thread Handler; mode 1 wraps each command so that an exception it
     * throws is caught, then passes it to the executor.
     */
    override fun execute(command: Runnable) {
        when (mode) {
            0 -> (target as Handler).post(command)
            else -> (target as Executor).execute {
                try {
                    command.run()
                } catch (e: Exception) {
                    Log.e("Executor", "Command threw an exception", e)
                }
            }
        }
    }
}
