package app.reader

/** A CSS length: value in unit ("em" is relative to the font size, else pixels). */
class CssLength(val value: Float, val unit: String)
