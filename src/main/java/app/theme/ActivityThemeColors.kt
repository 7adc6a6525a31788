package app.theme

import android.content.Context
import android.util.TypedValue
import java.io.File

/**
 * The screen's theme colour, and the app's files under a folder.
 */
object ActivityThemeColors {

    /** The colorPrimary of context's theme. */
    fun themeColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }

    object FileOps {
        /** root/subDir/fileName, its folder made when missing. */
        fun getFile(root: File, subDir: String, fileName: String): File =
            File(root, subDir).apply { mkdirs() }.resolve(fileName)
    }
}
