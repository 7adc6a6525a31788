package cache

import app.util.context.ViewHelper
import java.io.File

/** The app's small string cache: one file per key under cacheDir/ACache. */
object CacheFactory {

    fun create(): CacheFactory = this

    fun put(key: String, value: String) {
        val dir = File(ViewHelper.getAppContext().cacheDir, "ACache")
        dir.mkdirs()
        File(dir, key).writeText(value)
    }
}
