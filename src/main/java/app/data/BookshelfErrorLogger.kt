package app.data

import app.config.LogUtils

suspend fun logBookshelfError(e: Throwable) {
    // Only logs; the throwable is not rethrown, so the caller continues.
    LogUtils.log("加载书架数据失败", e)
}
