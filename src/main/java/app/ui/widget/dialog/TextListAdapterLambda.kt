/*
 * Each call builds a new TextAdapter on the context returned by the dialog's requireContext().
 */
package app.ui.widget.dialog

class TextListAdapterLambda(private val dialog: TextListDialog) : () -> TextListDialog.TextAdapter {
    override fun invoke(): TextListDialog.TextAdapter = TextListDialog.TextAdapter(dialog.requireContext())
}
