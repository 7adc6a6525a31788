package app.novel.ui

import okhttp3.Request

/**
 * Applies the URL and optional disabled-user-agent header to an OkHttp request builder.
 */
class UrlRequestBuilderNoUa(private val url: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // The same rule as UrlRequestBuilder: when the marker test holds, User-Agent is sent as
        // "null".
        if (url.endsWith("#requestWithoutUA")) {
            builder.url(url.substringBeforeLast("#requestWithoutUA"))
            builder.header("User-Agent", "null")
        } else {
            builder.url(url)
        }
    }
}
