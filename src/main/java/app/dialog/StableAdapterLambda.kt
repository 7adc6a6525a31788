/*
 * Creates a new ConfirmListAdapter on each call, with the dialog as both arguments and stable ids
 * turned on.
 */
package app.dialog

class StableAdapterLambda(
    private val confirmDialog: ConfirmDialog,
) : () -> ConfirmListAdapter {
    override fun invoke(): ConfirmListAdapter {
        val adapter = ConfirmListAdapter(confirmDialog, confirmDialog)
        adapter.setHasStableIds(true)
        return adapter
    }
}
