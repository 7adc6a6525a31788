package app.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.InputStream

/**
 * Run once the storage permissions are granted (AppUtils.readFragmentUri): reads the file uri
 * points at through readAction, which must not keep the stream.
 */
class FragmentUriAction(
    private val fragment: Fragment,
    private val uri: Uri,
    private val readAction: (info: FileInfo, inputStream: InputStream) -> Unit
) : () -> Unit {
    override fun invoke() = readUriFile(fragment.requireContext(), uri, readAction)
}
