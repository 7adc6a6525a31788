package app.keymode

import app.model.remote.RemoteBook
import app.model.remote.RemoteRepository
import kotlinx.coroutines.channels.O0Oo

private suspend fun ImportBookViewModel.loadRemoteFiles(remotePath: String?) {
    // Local copy so the null check holds; the property is re-read after listing.
    val batch = batch
    if (batch != null) {
        // Clear the shown list while loading
        batch.current.clear()
        (batch.channel as O0Oo<List<RemoteBook>>).OOO(emptyList())
    }
    // A null path lists from the repository root.
    val path = remotePath ?: RemoteRepository.rootPath()

    // Suspends; if this throws, the list stays cleared.
    val books = RemoteRepository.listFiles(path)
    // Re-read after suspending, since batch may have changed meanwhile.
    this.batch?.let {
        it.current.clear()
        it.current.addAll(books)
        (it.channel as O0Oo<List<RemoteBook>>).OOO(it.current)
    }
}
