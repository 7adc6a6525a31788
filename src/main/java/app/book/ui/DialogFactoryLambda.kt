/*
 * Builds a PageAdapter, passing the controller as both arguments.
 */
package app.book.ui

class DialogFactoryLambda(private val controller: ExportController) : Function0<PageAdapter> {
    override fun invoke() = PageAdapter(controller, controller)
}
