package app.help.storage

import android.app.Activity
import android.content.Context
import app.help.BackupHelper
import app.utils.PrefsUtils
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R
import java.io.File

/**
 * The app's stored settings and backups.
 */
object StorageHelper {
    /**
     * A screen that ends the app goes: the settings written during the session are put on disk
     * now, so a process ended right after loses none.
     */
    @JvmStatic
    fun detach(activity: Activity) {
        PrefsUtils.getSharedPreference(activity).edit().commit()
    }

    /** Puts the backup in the folder at path into the database; with notify, toasts that it is done. */
    @JvmStatic
    fun restore(path: String, context: Context, notify: Boolean) {
        BackupHelper.restore(File(path))
        if (notify) ToastUtils.toast(context, R.string.restore_success)
    }
}
