/*
 * Holds one file entry's path, name, size, directory flag and icon, printed through
 * ReflectiveBean's toString.
 */
package files

import android.graphics.drawable.Drawable

class FileItem : ReflectiveBean() {
    var path: String = "/"
    var name: String? = null
    var size: Long = 0
    var isDirectory: Boolean = false
    var icon: Drawable? = null
}
