package app.main

import app.data.appDb
import novel.reader.core.help.DefaultData

/**
 * 默认 HttpTTS 声源导入。
 * 检查 DB 是否为空，若为空则批量插入 DefaultData.defaultHttpTts。
 */
suspend fun insertDefaultHttpTts() {
    // Seeds the defaults only when the table is empty; any existing source skips seeding entirely.
    if (appDb.httpTTSDao.count == 0) {
        val defaultList = DefaultData.defaultHttpTts.value
        appDb.httpTTSDao.insert(*defaultList.toTypedArray())
    }
}
