package app.utils

import android.content.Context
import android.net.Uri
import app.base.BaseActivity
import com.bumptech.glide.Oo00_2
import java.io.File
import java.io.InputStream

/**
 * Run once the storage permissions are granted (AppUtils.readUriInStream): reads the file uri
 * points at through readAction, which must not keep the stream.
 */
class PermissionGrantedAction(
    private val activity: BaseActivity<*>,
    private val uri: Uri,
    private val readAction: (info: FileInfo, inputStream: InputStream) -> Unit
) : () -> Unit {
    override fun invoke() = readUriFile(activity, uri, readAction)
}

internal fun readUriFile(context: Context, uri: Uri, readAction: (FileInfo, InputStream) -> Unit) {
    val file = File(Oo00_2.oOOooOooO0O0(context, uri) ?: throw IllegalArgumentException("no file path: $uri"))
    val info = FileInfo(file.name, file.isDirectory, file.length(), file.lastModified(), uri)
    file.inputStream().use { readAction(info, it) }
}
