package app.input

/** An edit field that reformats its text (Ooo000OoO_2 kind 21). */
interface DigitsTextWatcher {
    var formatEnabled: Boolean

    fun getText(): String

    fun format(text: String)
}
