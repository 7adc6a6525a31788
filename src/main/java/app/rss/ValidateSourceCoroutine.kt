/*
 * Passes a non-null source to onSuccess; a null source instead shows a fixed-text toast in the
 * owner's context, and onSuccess is not called.
 */
package app.rss

import o00o0o.oo0o.oo0.data.entities.RssSource
import com.bumptech.glide.ToastUtils

internal suspend fun ValidateSourceCoroutine(
    source: RssSource?,
    onSuccess: (RssSource) -> Unit,
    owner: RssSourceFragment
) {
    val resolved = source
    if (resolved != null) {
        onSuccess(
            resolved,
        )
    } else {
        ToastUtils.toast(
            owner.context(),
            "格式不对",
        )
    }
}
