package files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import java.io.File
import java.io.InputStream

object UriUtils {

    fun isContentScheme(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_CONTENT

    /** Opens the uri (a content uri or a file path) and hands its stream to [callback]. */
    fun readUri(fragment: Fragment, uri: Uri, callback: (InputStream) -> Unit) {
        val input = if (isContentScheme(uri)) {
            fragment.requireContext().contentResolver.openInputStream(uri)
        } else {
            File(uri.path ?: return).inputStream()
        }
        input?.use(callback)
    }

    /**
     * The file path of a uri where one can be told: a file uri's own path, or for a document or
     * tree uri of the primary storage ("primary:Fonts") that folder under external storage.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (!isContentScheme(uri)) return uri.path
        val id = runCatching { DocumentsContract.getTreeDocumentId(uri) }.getOrNull()
            ?: runCatching { DocumentsContract.getDocumentId(uri) }.getOrNull()
            ?: return null
        val parts = id.split(':', limit = 2)
        if (parts[0] != "primary") return null
        return File(Environment.getExternalStorageDirectory(), parts.getOrElse(1) { "" }).path
    }
}
