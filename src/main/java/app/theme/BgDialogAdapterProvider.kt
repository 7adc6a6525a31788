/*
 * Factory function: each invoke builds a new BgDialogAdapter for the given activity.
 */
package app.theme

internal class BgDialogAdapterProvider(
    private val activity: MineThemeActivity
) : () -> MineThemeActivity.BgDialogAdapter {

    override operator fun invoke(): MineThemeActivity.BgDialogAdapter {
        return MineThemeActivity.BgDialogAdapter(activity)
    }

}
