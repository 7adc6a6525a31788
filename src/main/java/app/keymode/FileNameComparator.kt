package app.keymode

import app.model.remote.RemoteBook

/**
 * A directory against a file yields -1, so directories sort first.
 */
val fileNameComparator: (RemoteBook, RemoteBook) -> Int = { a, b ->
    val aConditions = compareValues(a.isDir, b.isDir)
    // Directories first, then by file name descending
    if (aConditions == 0) {
        -compareValues(a.filename, b.filename)
    } else {
        -aConditions
    }
}
