package novel.reader.core.help

import app.util.context.ViewHelper
import app.utils.GsonProvider
import app.utils.TypeTokenHelper
import o00o0o.oo0o.oo0.data.entities.HttpTTS

/**
 * The data the app ships with (assets/defaultData), imported on first start.
 */
object DefaultData {

    private fun asset(name: String): String =
        ViewHelper.getAppContext().assets.open("defaultData/$name").bufferedReader().use { it.readText() }

    /** The bundled book sources, a JSON array. */
    @JvmStatic
    val defaultBookSources: Lazy<String> = lazy { asset("bookSources.json") }

    /** The bundled replace rules, a JSON array. */
    @JvmStatic
    val defaultReplaceRules: Lazy<String> = lazy { asset("replaceRules.json") }

    /** The bundled online TTS voices. */
    @JvmStatic
    val defaultHttpTts: Lazy<List<HttpTTS>> = lazy {
        GsonProvider.getGson().fromJson<List<HttpTTS>>(asset("httpTTS.json"), TypeTokenHelper(HttpTTS::class.java))
    }
}
