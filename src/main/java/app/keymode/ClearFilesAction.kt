/*
 * Empties the host's book list, refreshes its adapter, then dismisses the loading dialog.
 */
package app.keymode

class ClearFilesImpl(
    private val host: ImportBookActivity,
) : Function0<Unit> {
    override fun invoke() {
        host.adapter.items.clear()
        host.adapter.notifyDataSetChanged()
        host.loadingDialog.value.dismiss()
    }
}
