/*
 * Logs a failed WebDAV book fetch with the error's message and shows the same text as a toast.
 */
package app.keymode

import app.utils.AppLog as LogUtils
import com.bumptech.glide.ToastUtils

suspend fun ImportBookViewModel.handleWebDavError(e: Throwable) {
    LogUtils.log("ImportBook", "获取webDav书籍出错\n${e.localizedMessage}")
    ToastUtils.toast(context, "获取webDav书籍出错\n${e.localizedMessage}")
}
