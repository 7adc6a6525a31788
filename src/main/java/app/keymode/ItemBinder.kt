package app.keymode

/** Run when the remote file list's producer closes: loads stop feeding it. */
class ItemBinder(private val viewModel: ImportBookViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.batch = null
    }
}
