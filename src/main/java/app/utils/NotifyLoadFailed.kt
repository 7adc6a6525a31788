package app.utils

import android.content.Context
import com.bumptech.glide.ToastUtils
import com.teltavik.bk.R

/**
 * Toasts that loading failed; safe from any thread.
 */
fun Context.notifyLoadFailed() {
    ToastUtils.toast(this, R.string.error_load_msg)
}
