/*
 * Holds the installed package's long version code, read from PackageManager on the first access of
 * appInfo and kept afterwards.
 */
package app.config

import androidx.core.content.pm.PackageInfoCompat
import app.util.context.ViewHelper

/**
 * The installed app's version.
 */
object AppInfoHolder {

    class AppInfo(val versionCode: Long)

    @JvmStatic
    val appInfo: Lazy<AppInfo> = lazy {
        val context = ViewHelper.getAppContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        AppInfo(PackageInfoCompat.getLongVersionCode(info))
    }
}
