package app.utils

/** A picked document's file name. */
class FileInfo(val name: String)
