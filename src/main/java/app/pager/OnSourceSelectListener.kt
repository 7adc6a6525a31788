package app.pager

import app.alert.DialogAlertBuilder
import app.dialog.DialogButtons

/**
 * The buttons of the "search the web" confirmation (ClickDispatcher kind 25): OK searches the
 * book sources for the presenter's query, from its first page when the query changed.
 */
class OnSourceSelectListener(private val presenter: SearchPresenter) : (DialogAlertBuilder) -> Unit {
    override fun invoke(builder: DialogAlertBuilder) {
        builder.positiveButton {
            presenter.refresh()
            presenter.fragment.performSearch()
        }
        DialogButtons.cancelButton(builder)
    }
}
