/*
 * Deletes book sources by the bookUrl of each entry, then stores maxVersion under the
 * deleteSourceVersion key through AppConfig2.
 */
package app.main

import app.data.appDb
import o00o0o.oo0o.oo0.data.entities.DeleteSource
import app.help.config.AppConfig2

suspend fun deleteSources(sources: List<DeleteSource>, maxVersion: Int) {
    val ids = ArrayList<String>(sources.size)
    for (i in sources.indices) {
        ids.add(sources[i].bookUrl)
    }
    appDb.bookSourceDao.delete(ids)
    AppConfig2.edit().putInt("deleteSourceVersion", maxVersion).apply()
}
