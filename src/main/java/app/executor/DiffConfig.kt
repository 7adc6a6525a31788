/*
 * Holds a diff item callback and an optional executor for each instance, while the companion
 * shares one lock object and a nullable background executor service.
 */
package app.executor

import androidx.recyclerview.widget.DiffUtil

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class DiffConfig(
    mDiffCallback: DiffUtil.ItemCallback<*>,
) {
    @JvmField
    var executor: Executor? = null

    @JvmField
    val diffCallback: DiffUtil.ItemCallback<*> = mDiffCallback

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var backgroundExecutor: ExecutorService? = null
    }
}
