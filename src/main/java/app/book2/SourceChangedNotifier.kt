/*
 * Posts the book's URL on the sourceChanged LiveEventBus channel so that subscribers learn of the
 * change. The scope is unused.
 */
package app.book2

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import o00o0o.oo0o.oo0.data.entities.Book

/**
 * 发送书源变更事件
 */
class SourceChangedNotifier(private val book: Book) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val value = book.bookUrl
        LiveEventBus.get<String>("sourceChanged").post(value)
    }
}
