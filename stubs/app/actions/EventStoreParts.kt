// Stand-ins for Google datatransport's uploader and work initializer (not served), as
// DispatchingCallback kinds 1 and 3 and PostedAction kind 12 reach them: the holder of the event
// store, and the initializer (TaskOwner) that reschedules pending work on its executor.
package app.actions

import transport.DeliveryContext

class EventStoreHolder(val eventStore: Any)

class PendingWorkInitializer(val store: Any, val scheduler: Any, val executor: Any)

typealias TaskOwner = PendingWorkInitializer

fun interface WorkScheduler {
    fun schedule(context: DeliveryContext, attempt: Int, force: Boolean)
}
