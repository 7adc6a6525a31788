package app.help

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Locale

/** What a crash log (app.reader.core.AppHelper.saveCrashLog) names: the device, and the date in its file name. */
object HelperConfig {
    val deviceInfo = lazy {
        hashMapOf(
            "MANUFACTURER" to Build.MANUFACTURER,
            "BRAND" to Build.BRAND,
            "MODEL" to Build.MODEL,
            "SDK_INT" to Build.VERSION.SDK_INT.toString(),
            "RELEASE" to Build.VERSION.RELEASE
        )
    }

    val dateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
}
