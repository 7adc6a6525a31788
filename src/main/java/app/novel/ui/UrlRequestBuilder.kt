package app.novel.ui

import okhttp3.Request

/**
 * Applies the URL and optional disabled-user-agent header to an OkHttp request builder.
 */
class UrlRequestBuilder(private val url: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        // If oOOo holds for "#requestWithoutUA", O0OoOO gives the URL and User-Agent becomes
        // "null".
        if (url.endsWith("#requestWithoutUA")) {
            builder.url(url.substringBeforeLast("#requestWithoutUA"))
            builder.header("User-Agent", "null")
        } else {
            builder.url(url)
        }
    }
}
