package app.rss

import com.bumptech.glide.ooo0O0000O00
import util.ThrowableMessages

internal suspend fun ShowErrorToastCoroutine(
    owner: RssSourceFragment,
    throwable: Throwable
) {
    // The toast text comes from ThrowableMessages, not the raw exception message.
    ooo0O0000O00.o0oOOOOo00OOo(owner.context(), ThrowableMessages.messageOf(throwable))
}
