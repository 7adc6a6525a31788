package app.executor

import android.os.Handler
import android.os.Looper

import com.bumptech.glide.ccO0O0O_2

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class MainThreadExecutor private constructor(
    @JvmField val mode: Int,
    @JvmField val target: Any
) : Executor {

    constructor() : this(0, Handler(Looper.getMainLooper()))

    constructor(executor: ExecutorService) : this(1, executor)

    /**
     * Mode 0 posts to the main-thread Handler; mode 1 wraps each command before passing it to the
     * executor.
     */
    override fun execute(command: Runnable) {
        when (mode) {
            0 -> (target as Handler).post(command)
            else -> (target as Executor).execute(ccO0O0O_2(command, 3))
        }
    }
}
