package app.help.http

import okhttp3.OkHttpClient

/**
 * The one OkHttp client of the app.
 */
object HttpClientFactory {

    @JvmStatic
    val client: OkHttpClient by lazy { OkHttpClient() }

    @JvmStatic
    fun okHttpClient(): OkHttpClient = client
}
