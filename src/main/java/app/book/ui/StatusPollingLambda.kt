package app.book.ui

import app.model.BookStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the current status flag, then re-emits it every 300 ms.
suspend fun FlowCollector<Boolean>.statusPolling() {
    // Never ends on its own; it stops only when the collecting coroutine is cancelled.
    while (true) {
        emit(BookStatus.isActive)
        delay(300)
    }
}
