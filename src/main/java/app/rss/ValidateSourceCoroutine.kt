package app.rss

import o00o0o.oo0o.oo0.data.entities.RssSource
import com.bumptech.glide.ooo0O0000O00

internal suspend fun ValidateSourceCoroutine(
    source: RssSource?,
    onSuccess: (RssSource) -> Unit,
    owner: RssSourceFragment
) {
    val resolved = source
    // A null source shows the format error toast, and onSuccess is skipped.
    if (resolved != null) {
        onSuccess(
            resolved,
        )
    } else {
        ooo0O0000O00.o0oOOOOo00OOo(
            owner.context(),
            "格式不对",
        )
    }
}
