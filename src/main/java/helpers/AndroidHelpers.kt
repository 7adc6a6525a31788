// The app's Android helpers: content-uri test and system services.
package helpers

import android.net.Uri
import app.util.context.ViewHelper

object AndroidHelpers {
    @JvmStatic
    fun isContentUri(uri: Uri): Boolean = uri.scheme == "content"

    @JvmStatic
    fun getSystemService(name: String): Any? = ViewHelper.getAppContext().getSystemService(name)
}
