/*
 * Shows the throwable's localized message as a toast in the owner's context, with no extra
 * formatting.
 */
package app.rss

import com.bumptech.glide.ToastUtils

internal suspend fun ShowLocalizedErrorCoroutine(
    owner: RssSourceFragment,
    throwable: Throwable
) {
    ToastUtils.toast(
        owner.context(),
        throwable.localizedMessage,
    )
}
