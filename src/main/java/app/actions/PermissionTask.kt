/*
 * Runs one of several small jobs chosen by an integer code: nothing, a reading-state refresh and
 * reload, a long toast, or the start of a pending permission request. The permission path takes
 * the request held by PermissionRequests and records it in ContextHolder. It then grants at once,
 * asks directly, or opens PermissionActivity with extras giving the request type, code and
 * permissions.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.os.Build
import novel.reader.core.model.ReadBookDeviceHelper
import novel.reader.core.model.ReadBookState
import functional.PermissionActivity
import functional.PermissionRequests
import util.ContextHolder

/**
 * Runnable whose work is picked by [kind].
 */
class PermissionTask : Runnable {

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Nothing to do.
            }
            1 -> {
                // The device helper is refreshed first, then the current book state is reloaded.
                // Both steps read shared singletons, not anything held by this task.
                ReadBookDeviceHelper.refresh()
                ReadBookState.load(ReadBookState.current, false, 3)
            }
            // The message text comes from a string resource, looked up by its numeric id through
            // the held context.
            2 -> com.bumptech.glide.ToastUtils.longToast(ContextHolder.getContext(),
                    ContextHolder.getContext().resources.getString(2131887209))
            else -> {
                // Starts the pending permission request, through the permission screen when a rationale is set.
                val request = PermissionRequests.pending
                // When no request is pending, this branch does nothing.
                if (request != null) {
                    // The request is stored as active before any branch runs, so it is set even
                    // when it is granted at once.
                    ContextHolder.activeRequest = request
                    val permissions = request.getPermissions()
                    val rationale = request.rationale
                    // A null permission list counts as nothing to ask for and goes straight to
                    // onGranted.
                    if (permissions == null) {
                        request.onGranted()
                    } else if (rationale == null) {
                        // Without a rationale no screen is shown, and the request asks for its
                        // permissions itself.
                        request.request(permissions)
                    } else {
                        val sdk = Build.VERSION.SDK_INT
                        // The checks run in order, so a list holding both the storage-manager and
                        // the notification permission takes the storage path, request type 3.
                        if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            // Below SDK 30 the storage-manager case launches nothing.
                            if (sdk >= 30) {
                                val context: Context = ContextHolder.getContext()
                                val intent = Intent(context, PermissionActivity::class.java)
                                // The held context need not be an Activity, and Android requires
                                // this flag to start an activity from a non-Activity context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // The cast selects the CharSequence overload of putExtra.
                                intent.putExtra("KEY_RATIONALE", request.rationale as CharSequence?)
                                intent.putExtra("KEY_INPUT_REQUEST_TYPE", 3)
                                intent.putExtra("KEY_INPUT_PERMISSIONS_CODE", request.requestCode)
                                intent.putExtra("KEY_INPUT_PERMISSIONS", request.getPermissions())
                                context.startActivity(intent)
                            }
                        } else if (permissions.contains("android.permission.POST_NOTIFICATIONS")) {
                            val context: Context = ContextHolder.getContext()
                            val intent = Intent(context, PermissionActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("KEY_RATIONALE", request.rationale as CharSequence?)
                            intent.putExtra("KEY_INPUT_REQUEST_TYPE", 4)
                            intent.putExtra("KEY_INPUT_PERMISSIONS_CODE", request.requestCode)
                            intent.putExtra("KEY_INPUT_PERMISSIONS", request.getPermissions())
                            context.startActivity(intent)
                        } else if (permissions.size > 1) {
                            val context: Context = ContextHolder.getContext()
                            val intent = Intent(context, PermissionActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("KEY_INPUT_REQUEST_TYPE", 1)
                            intent.putExtra("KEY_INPUT_PERMISSIONS_CODE", request.requestCode)
                            intent.putExtra("KEY_INPUT_PERMISSIONS", permissions)
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the branch in run: 0, 1 and 2 are fixed jobs, and any other value handles the pending
     * permission request.
     */
    val kind: Int

}
