/*
 * Shows a toast in the owner's context with the message ThrowableMessages derives from the
 * throwable.
 */
package app.rss

import com.bumptech.glide.ToastUtils
import util.ThrowableMessages

internal suspend fun ShowErrorToastCoroutine(
    owner: RssSourceFragment,
    throwable: Throwable
) {
    ToastUtils.toast(owner.context(), ThrowableMessages.messageOf(throwable))
}
