package app.keymode

import androidx.media3.common.Ooo000OoO_2
import app.config.LogUtils

private suspend fun ImportBookViewModel.handleWebDavError(e: Throwable) {
    // localizedMessage may be null; both calls get the same heading and message.
    Ooo000OoO_2.oOoooo0O0O("获取webDav书籍出错\n", e.localizedMessage, LogUtils, e, 4)
    Ooo000OoO_2.OO("获取webDav书籍出错\n", e.localizedMessage, context)
}
