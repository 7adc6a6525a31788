/*
 * Logs a flow failure together with its exception. Then, only while the fragment still has a
 * context, passes that context to PrefsUtils.handleError.
 */
package explore

import kotlinx.coroutines.flow.FlowCollector
import app.config.AppLogger
import app.utils.PrefsUtils

// Flow error handler
suspend fun ExploreFragment2.handleFlowError(collector: FlowCollector<*>, exception: Throwable) {
    AppLogger.e(
        "\u5206\u7c7b\u63a8\u8350\u9875\u9762\u51fa\u9519",
        exception
    )
    context?.let { ctx ->
        exception.message
        PrefsUtils.handleError(ctx)
    }
}
