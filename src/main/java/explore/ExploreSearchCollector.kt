/*
 * Picks which explore-source query a CategoryActivity watches from the search key and feeds every
 * emitted list to an EmptyMsgCollector.
 */
package explore

import app.data.appDb
import app.utils.AppLog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate

suspend fun CategoryActivity.collectExploreSearch(searchKey: String?) {
    val searchFlow = if (searchKey.isNullOrBlank()) {
        appDb.bookSourceDao.flowExplore()
    } else {
        // A key such as "group:fantasy" queries group "fantasy"; other keys pass whole to
        // flowExplore.
        if (searchKey.startsWith("group:")) {
            val key = searchKey.removePrefix("group:")
            appDb.bookSourceDao.flowGroupExplore(key)
        } else {
            appDb.bookSourceDao.flowExplore(searchKey)
        }
    }
    // Upstream errors are logged and end the flow instead of reaching the caller.
    val transformed = searchFlow.catch { e ->
        AppLog.log("novel_", e.toString())
    }.conflate()
    transformed.collect(EmptyMsgCollector(this))
}
