/*
 * Picks which explore source flow to collect from the search key. On each emission it updates the
 * error message, stores changed items, and optionally refreshes the list and the ad controller. It
 * also scrolls once to a saved position.
 */
package explore

import androidx.lifecycle.lifecycleScope
import app.data.appDb
import app.utils.AppLog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

suspend fun ExploreFragment2.searchExploreFlow(searchKey: String?, showDialog: Boolean) {
    val flow = when {
        searchKey.isNullOrBlank() -> appDb.bookSourceDao.flowExplore()
        // A key such as "group:" plus a name filters by that group, while the all-groups label
        // falls back to every explore source.
        searchKey.startsWith("group:") -> {
            val group = searchKey.removePrefix("group:")
            if (group == allGroupLabel) {
                appDb.bookSourceDao.flowExplore()
            } else {
                appDb.bookSourceDao.flowGroupExplore(group)
            }
        }

        else -> appDb.bookSourceDao.flowExplore(searchKey)
    }.catch { e ->
        AppLog.log("novel_", e.toString())
    }.conflate()

    // The flow is conflated, so a slow collector receives only the latest list.
    flow.collect { items ->
        if (items.isEmpty() && adapter.isEmpty()) {
            errorListener("未找到")
        }
        if (items.isEmpty()) {
            adapter.clear()
            errorListener("未找到")
        } else {
            errorListener(null)
        }
        if (items != pendingItems) {
            pendingItems = items
            if (showDialog) {
                offerRefreshList()
            }
        }
        if (showDialog) {
            setAdController()
        }
        initialPosition?.let {
            lifecycleScope.launch {
                waitForAdapterSize(it)
                binding2.rvExplore.scrollToPosition(it)
            }
        }
        // The position is cleared after the first emission, so later emissions do not scroll
        // again.
        initialPosition = null
    }
}
