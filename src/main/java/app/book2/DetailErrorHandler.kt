/*
 * Shows a toast with a fixed prefix and the exception's localized message when loading the detail
 * page fails.
 */
package app.book2

import kotlinx.coroutines.CoroutineScope
import novel.reader.core.model.ReadBookState

/**
 * 获取详情页出错
 */
class DetailErrorHandler {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        val s = "详情页出错: ${e.localizedMessage}"
        ReadBookState.showToast(s)
    }
}
