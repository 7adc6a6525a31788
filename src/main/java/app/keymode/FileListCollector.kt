/*
 * Gives the view model a batch that holds a synchronized list and the producer, then suspends
 * until the producer closes.
 */
package app.keymode

import app.model.remote.RemoteBook
import app.pipeline.ChannelBatch
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ImportBookViewModel.collectFiles(flow: ProducerScope<List<RemoteBook>>) {
    val current = Collections.synchronizedList(ArrayList<RemoteBook>())
    batch =
        ChannelBatch(
            current,
            flow,
        )
    // awaitClose runs this binder once the channel is closed or the collector is cancelled.
    val binder = ItemBinder(this)
    // Keeps the producer open until the collector is cancelled
    flow.awaitClose(binder)
}
