package analytics

import app.util.context.ViewHelper
import com.umeng.analytics.MobclickAgent

/**
 * Sends app events through Umeng's MobclickAgent.onEvent. After the event name come either one
 * value (sent as the event's label) or key, value pairs (sent as a map).
 */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(event: String, vararg params: String?) {
        val context = ViewHelper.getAppContext()
        if (params.size == 1) {
            MobclickAgent.onEvent(context, event, params[0])
        } else {
            val map = params.toList().chunked(2).associate { it[0].orEmpty() to it.getOrNull(1).orEmpty() }
            MobclickAgent.onEvent(context, event, map)
        }
    }
}
