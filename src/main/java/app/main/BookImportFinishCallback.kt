package app.main

/**
 * A remote book-source import that failed (the message is posted to bookImportFinish): the
 * import version stays as it was and the start-up goes on with proceed.
 */
class BookImportFinishCallback(private val proceed: () -> Unit) : (String?) -> Unit {
    override fun invoke(message: String?) {
        proceed()
    }
}
