/*
 * Workers that share one counter each claim the next task index until the list runs out, and store
 * each result and its index in the collector.
 */
package app.async.help.coroutine

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class TaskLoopCoroutine(
    private val taskIndex: AtomicInteger,
    private val tasks: List<suspend CoroutineScope.() -> Any?>,
    private val collector: TaskCollector
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            scope.ensureActive()
            val index = taskIndex.getAndIncrement()
            // An index past the end, such as 3 with 3 tasks, makes getOrNull return null and ends
            // this worker.
            val task = tasks.getOrNull(index) ?: break
            val result = task(scope)
            collector.results[index] = result
            collector.completedIndices.add(index)
        }
    }
}
