/*
 * Shows the host's loading dialog when invoked with true and dismisses it when invoked with false.
 */
package app.keymode

class DialogVisibilityLambda(
    private val host: ImportBookActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        if (visible) {
            host.loadingDialog.value.show()
        } else {
            host.loadingDialog.value.dismiss()
        }
    }
}
