package app.utils

import android.content.Context
import com.bumptech.glide.ooo0O0000O00
import com.teltavik.bk.R

/**
 * Toasts that loading failed; safe from any thread.
 */
fun Context.notifyLoadFailed() {
    ooo0O0000O00.o0O00o0(this, R.string.error_load_msg)
}
