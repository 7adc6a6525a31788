package explore

import app.data.appDb

suspend fun CategoryActivity.collectExploreSearch(searchKey: String?) {
    // A null or blank key lists every explore source. For example, "group:A" filters by group "A",
    // and any other text is passed to the keyword search.
    val searchFlow = if (searchKey.isNullOrBlank()) {
        appDb.bookSourceDao.flowExplore()
    } else {
        if (searchKey.startsWith("group:")) {
            val key = searchKey.removePrefix("group:")
            appDb.bookSourceDao.flowGroupExplore(key)
        } else {
            appDb.bookSourceDao.flowExplore(searchKey)
        }
    }
    val transformed = kotlinx.coroutines.flow.OoooO0OO00o.Oo00(
        kotlinx.coroutines.flow.o0oOooO_2(searchFlow, SearchTransform(null))
    )
    // This suspends until the flow completes, with each emission handed to EmptyMsgCollector.
    transformed.collect(EmptyMsgCollector(this))
}
