/*
 * Turns executors registered in a container into coroutine dispatchers. The instance's kind picks
 * a qualifier: 0 background, 1 lightweight, 2 blocking, anything else UI. create fetches the
 * Executor registered under that qualifier and Executor type and wraps it. The companion holds one
 * shared factory per kind.
 */
package executors

import components.InstanceFactory
import components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import listener.OnConfirmListener
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.LightweightExecutor
import qualifiers.UiExecutor

class DispatcherRegistrar(
    val kind: Int
) : InstanceFactory {

    // Wraps the executor registered under this kind's qualifier as a coroutine dispatcher
        override fun create(container: OnConfirmListener): CoroutineDispatcher = when (kind) {
        0 -> {
            // The lookup result is cast to Executor, and anything else throws. Each create call
            // wraps the executor again, giving a new dispatcher object around the same executor.
            val executor: Executor = container.get(Qualified(BackgroundExecutor::class.java, Executor::class.java)) as Executor
            executor.asCoroutineDispatcher()
        }
        1 -> {
            val executor: Executor = container.get(Qualified(LightweightExecutor::class.java, Executor::class.java)) as Executor
            executor.asCoroutineDispatcher()
        }
        2 -> {
            val executor: Executor = container.get(Qualified(BlockingExecutor::class.java, Executor::class.java)) as Executor
            executor.asCoroutineDispatcher()
        }
        else -> {
            // This branch takes 3 and any unknown kind, so a bad value silently yields the UI
            // executor.
            val executor: Executor = container.get(Qualified(UiExecutor::class.java, Executor::class.java)) as Executor
            executor.asCoroutineDispatcher()
        }
    }



    companion object {
        /**
         * These kind values, 0 to 3, line up with the branches in create.
         */
        val BACKGROUND = DispatcherRegistrar(0)
        val LIGHTWEIGHT = DispatcherRegistrar(1)
        val BLOCKING = DispatcherRegistrar(2)
        val UI = DispatcherRegistrar(3)
    }
}
