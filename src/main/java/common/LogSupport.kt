package common

import android.net.Uri
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import app.util.context.ViewHelper
import files.UriUtils
import java.io.File

object LogSupport {

    /** The crash reporter's log switch: whether messages of a level would be written. */
    object logger {
        fun isLoggable(level: Int): Boolean = Log.isLoggable("FirebaseCrashlytics", level)
    }

    /** The document for a uri: a tree (folder) or single document for content uris, else a file. */
    fun docFromUri(uri: Uri, isDir: Boolean): DocumentFile? {
        val context = ViewHelper.getAppContext()
        return when {
            !UriUtils.isContentScheme(uri) -> DocumentFile.fromFile(File(uri.path ?: return null))
            isDir -> DocumentFile.fromTreeUri(context, uri)
            else -> DocumentFile.fromSingleUri(context, uri)
        }
    }

    fun docFromDocumentFile(doc: DocumentFile): DocumentFile = doc
}
