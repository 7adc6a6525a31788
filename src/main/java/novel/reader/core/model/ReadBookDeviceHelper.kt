package novel.reader.core.model

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The read-aloud side of the reader: the reader screen it reads for. Nothing reads aloud in this
 * build, so it only keeps that screen.
 */
object ReadBookDeviceHelper {
    private var host: WeakReference<Activity>? = null

    fun bind(activity: Activity) {
        host = WeakReference(activity)
    }
}
