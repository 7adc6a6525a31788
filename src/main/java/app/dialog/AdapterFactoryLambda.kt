/*
 * Builds a new ConfirmAdapter on each call, passing the dialog twice and turning on stable ids.
 */
package app.dialog

class AdapterFactoryLambda(
    private val confirmDialog: ConfirmDialog,
) : () -> ConfirmAdapter {
    override fun invoke(): ConfirmAdapter {
        val adapter = ConfirmAdapter(confirmDialog, confirmDialog)
        adapter.setHasStableIds(true)
        return adapter
    }
}
