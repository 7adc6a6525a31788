@file:JvmMultifileClass
@file:JvmName("FilesKt")

package kotlin.io

import java.io.File

public fun Oo00(file: File, text: String) {
    file.writeText(text)
}

public fun Oo000oo0(file: File): String = file.readText()

// Each set bit of [defaults] replaces the matching argument with its default value.
public fun Ooo000OoO(file: File, target: File, overwrite: Boolean, defaults: Int) {
    // With overwrite false, an existing target makes copyTo throw FileAlreadyExistsException.
    file.copyTo(
        target,
        if ((defaults and 2) != 0) false else overwrite,
        DEFAULT_BUFFER_SIZE
    )
}
