package app.model

/** The character offset the reader's text view scrolls to. */
object ReadingPosition {
    var offset: Int = 0
}
