package app.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The one Gson the app parses its JSON with.
 */
object GsonProvider {
    private val instance: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    @JvmStatic
    fun getGson(): Gson = instance
}
