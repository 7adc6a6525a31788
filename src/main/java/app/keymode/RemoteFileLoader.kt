/*
 * Publishes an empty list, fetches the listing for the path, then refills the batch list and sends
 * it downstream.
 */
package app.keymode

import app.model.remote.RemoteBook
import app.model.remote.RemoteRepository

suspend fun ImportBookViewModel.loadRemoteFiles(remotePath: String?) {
    val batch = batch
    if (batch != null) {
        // Clear the shown list while loading
        batch.items.clear()
        batch.channel.send(emptyList<RemoteBook>())
    }
    // A null path falls back to the repository root.
    val path = remotePath ?: RemoteRepository.rootPath()

    val books = RemoteRepository.listFiles(path)
    this.batch?.let {
        it.items.clear()
        it.items.addAll(books)
        it.channel.send(it.items)
    }
}
