/*
 * Orders remote books with directories before files and, among books of the same kind, by
 * last-modified time, newest first.
 */
package app.keymode

import app.model.remote.RemoteBook

val aconditions1: (RemoteBook, RemoteBook) -> Int = { a, b ->
    val aConditions = -compareValues(a.isDir, b.isDir)
    // Directories first, then newest first
    if (aConditions == 0) {
        -compareValues(a.lastModify, b.lastModify)
    } else {
        aConditions
    }
}
