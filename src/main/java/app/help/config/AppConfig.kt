package app.help.config

import app.util.context.ViewHelper
import app.utils.PrefsUtils

/**
 * Settings kept in the app's preferences.
 */
object AppConfig {

    private val context get() = ViewHelper.getAppContext()

    val isTransparentStatusBar: Boolean
        get() = PrefsUtils.getPrefBoolean(context, "transparentStatusBar", true)

    /**
     * The start-up config as last stored (encrypted), or "".
     */
    val initbean: String
        get() = PrefsUtils.getPrefString(context, "initJson", null) ?: ""

    fun cachedInitConfig(): String = initbean

    fun freeAdWindowHours(): Long = PrefsUtils.getPrefLong(context, "freeAdWindowHours", 0L)

    fun adDueTime(): Long = PrefsUtils.getPrefLong(context, "adDueTime", 0L)

    fun freeAdEndTime(): Long = PrefsUtils.getPrefLong(context, "freeAdEndTime", 0L)

    fun setFreeAdEndTime(time: Long) = PrefsUtils.putPrefLong(context, "freeAdEndTime", time)

    /** The folder last chosen for importing books (a tree uri or a path). */
    var importBookPath: String?
        get() = PrefsUtils.getPrefString(context, "importBookPath")
        set(value) = PrefsUtils.putPrefString(context, "importBookPath", value)
}
