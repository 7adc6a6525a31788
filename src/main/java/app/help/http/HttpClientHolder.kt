package app.help.http

import okhttp3.OkHttpClient

/**
 * Holds the shared client of HttpClientFactory, made on first use.
 */
object HttpClientHolder {

    @JvmStatic
    val lazyInstance: Lazy<OkHttpClient> = lazy { HttpClientFactory.client }

    @JvmStatic
    val instance: OkHttpClient get() = lazyInstance.value
}
