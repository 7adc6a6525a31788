/*
 * Fills an alert with a message naming the given book source, plus a cancel button. Its OK button
 * runs SupportProvider, which is bound to the same fragment and source.
 */
package explore

import dialog.AlertBuilder
import dialog.AlertDialogBuilder
import extensions.cancelButton
import o00o0o.oo0o.oo0.data.entities.BookSource
import util.RegExpUtils

class DeleteSourceAlertLambda(
    private val fragment: ExploreFragment,
    private val source: BookSource
) : Function1<AlertBuilder, Unit> {
    override fun invoke(alert: AlertBuilder) {
        val message = RegExpUtils.generateIdList3(
            fragment.getString(2131887325),
            "\n",
            source.bookSourceName
        )
        // The cast requires the builder passed in to be an AlertDialogBuilder, or it throws
        // ClassCastException.
        val builder = alert as AlertDialogBuilder
        builder.setMessage(message)
        builder.cancelButton()
        builder.okButton(SupportProvider(fragment, source))
    }
}
