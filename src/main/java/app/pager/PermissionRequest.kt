/*
 * Collects permissions, a title and a callback through setters, then showNextDialog checks them.
 * When all of them are already granted, the callback runs at once. Otherwise a one-off launcher is
 * registered on the activity's result registry, asks for the missing ones and unregisters itself
 * once the answer comes.
 */
package app.pager

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.ToastUtils

/**
 * A runtime permission request of AppUtils' uri readers, asked through activity's result registry:
 * once every permission is granted the finish callback runs; a refusal shows the title.
 */
class PermissionRequest(private val activity: ComponentActivity) {

    private val permissions = ArrayList<String>()
    private var title: String? = null
    private var finishCallback: (() -> Any?)? = null

    fun addPermissions(vararg permissions: String) {
        this.permissions.addAll(permissions)
    }

    fun setTitleFromResId(resId: Int) {
        title = activity.getString(resId)
    }

    fun setFinishCallback(call: () -> Any?) {
        finishCallback = call
    }

    fun showNextDialog() {
        // all() over an empty list is true, so with no permissions added the callback runs without
        // asking.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            finishCallback?.invoke()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // nanoTime makes the key unique, so each call registers its own launcher.
        launcher = activity.activityResultRegistry.register(
            "permission" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher?.unregister()
            // A single denied permission is enough to skip the callback.
            if (granted.values.all { it }) finishCallback?.invoke() else title?.let { ToastUtils.toast(activity, it) }
        }
        launcher.launch(permissions.toTypedArray())
    }
}
