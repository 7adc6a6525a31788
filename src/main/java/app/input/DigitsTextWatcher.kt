package app.input

/** An edit field that reformats its text (PostedAction kind 21). */
interface DigitsTextWatcher {
    var formatEnabled: Boolean

    fun getText(): String

    fun format(text: String)
}
