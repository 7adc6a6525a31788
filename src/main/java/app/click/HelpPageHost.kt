package app.click

/** A screen that shows the app's help pages; ClickDispatcher type 0 opens "regexHelp". */
interface HelpPageHost {
    fun openPage(name: String)
}
