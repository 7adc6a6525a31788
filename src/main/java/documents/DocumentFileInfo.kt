/*
 * Turns a DocumentFile into a FileInfo; a missing name becomes empty.
 */
package documents

import androidx.documentfile.provider.DocumentFile
import app.utils.FileInfo

fun DocumentFile.toFileInfo(): FileInfo = FileInfo(name ?: "", isDirectory, length(), lastModified(), uri)
