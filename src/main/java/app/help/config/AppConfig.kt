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

    /**
     * Where the start-up config is fetched from; the pref initConfigUrl, when set, replaces this
     * address.
     */
    val initConfigUrl: String
        get() = PrefsUtils.getPrefString(context, "initConfigUrl", null)
            ?: "https://cdn.jsdelivr.net/gh/sample-owner/book/init1.json"

    /** Threads for downloading chapters (pref threadCount). */
    val threadCount: Int
        get() = PrefsUtils.getPrefInt(context, 16, "threadCount")

    /** Chapters downloaded ahead of the reading position (pref preDownloadNum). */
    val preDownloadNum: Int
        get() = PrefsUtils.getPrefInt(context, 10, "preDownloadNum")

    /**
     * The name of the book source the explore tab shows: the one last picked in its source dialog
     * (explore.ClickListener), else the start-up config's exploreDefaultShowSource.
     */
    val exploreDefaultName: String
        get() = PrefsUtils.getPrefString(context, "exploreDefaultName", null)
            ?: PrefsUtils.getPrefString(context, "exploreDefaultShowSource", null) ?: ""

    /** Seconds between two pages turned by auto paging (pref autoPageDelay). */
    fun autoPageDelay(): Long = PrefsUtils.getPrefLong(context, "autoPageDelay", 10L)

    /** The folder last chosen for importing books (a tree uri or a path). */
    var importBookPath: String?
        get() = PrefsUtils.getPrefString(context, "importBookPath")
        set(value) = PrefsUtils.putPrefString(context, "importBookPath", value)

    /** The folder books are exported into (pref exportBookPath, a path). */
    val exportBookPath: String?
        get() = PrefsUtils.getPrefString(context, "exportBookPath")

    /** Animations end at once (pref disableAnimation). */
    val disableAnimation: Boolean
        get() = PrefsUtils.getPrefBoolean(context, "disableAnimation", false)

    /** The theme's primary colour. */
    fun themeColor(context: android.content.Context): Int {
        val value = android.util.TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }

    fun accentColor(context: android.content.Context): Int = app.installations.CoroutineHelper.accentColor(context)
}
