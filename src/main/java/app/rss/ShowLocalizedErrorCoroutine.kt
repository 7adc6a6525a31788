package app.rss

import com.bumptech.glide.ooo0O0000O00

internal suspend fun ShowLocalizedErrorCoroutine(
    owner: RssSourceFragment,
    throwable: Throwable
) {
    // localizedMessage can be null, unlike the text ShowErrorToastCoroutine passes.
    ooo0O0000O00.o0oOOOOo00OOo(
        owner.context(),
        throwable.localizedMessage,
    )
}
