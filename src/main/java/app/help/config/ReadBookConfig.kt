package app.help.config

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.util.context.ViewHelper
import app.utils.GsonProvider
import app.utils.PrefsUtils
import app.utils.TypeTokenHelper
import java.io.File

/**
 * The reading style: its text colour also tints controls drawn over the reading background.
 * configList holds the reading styles (styleSelect picks one), bgColorConfigList the user's own
 * themes; both are kept as JSON in the files folder.
 */
object ReadBookConfig {

    /** The selected reading style. */
    val durConfig: Config get() = configList.getOrElse(styleSelect) { configList[0] }

    private val context get() = ViewHelper.getAppContext()

    private fun file(name: String) = File(context.filesDir, name)

    private fun load(name: String): ArrayList<Config>? = file(name).takeIf { it.exists() }?.let {
        runCatching {
            GsonProvider.getGson().fromJson<List<Config>>(it.readText(), TypeTokenHelper(Config::class.java))
        }.getOrNull()?.let { list -> ArrayList(list) }
    }

    val configList: ArrayList<Config> by lazy { load("readConfig.json") ?: arrayListOf(Config()) }

    val bgColorConfigList: ArrayList<Config> by lazy { load("themeConfig.json") ?: arrayListOf() }

    var styleSelect: Int
        get() = PrefsUtils.getPrefInt(context, 0, "readStyleSelect")
        set(value) = PrefsUtils.putPrefInt(context, value, "readStyleSelect")

    /** A copy of config, so list entries never share one object. */
    fun getNewConfig(config: Config): Config =
        GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(config), Config::class.java)

    fun save() {
        file("readConfig.json").writeText(GsonProvider.getGson().toJson(configList))
        file("themeConfig.json").writeText(GsonProvider.getGson().toJson(bgColorConfigList))
    }

    class Config(var textColor: String = "#3E3D3B") {

        var name: String = ""

        /** The reading background: a colour (bgType 0), an assets/bg image (1) or an image file (2). */
        var bgStr: String = "#EEEEEE"

        var bgType: Int = 0

        var textColorNight: String = "#ADADAD"

        var bgStrNight: String = "#000000"

        fun curTextColor(): Int = Color.parseColor(textColor)

        /** The day background drawn at width x height pixels. */
        fun curBgDrawable(width: Int, height: Int): Drawable {
            val resources = context.resources
            val bitmap = when (bgType) {
                1 -> context.assets.open("bg/$bgStr").use { BitmapFactory.decodeStream(it) }
                2 -> BitmapFactory.decodeFile(bgStr)
                else -> return ColorDrawable(Color.parseColor(bgStr))
            } ?: return ColorDrawable(Color.TRANSPARENT)
            return BitmapDrawable(resources, android.graphics.Bitmap.createScaledBitmap(bitmap, width, height, true))
        }
    }
}
