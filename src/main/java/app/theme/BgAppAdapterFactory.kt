/*
 * Creates the owning AddThemeActivity's inner BgAppAdapter whenever it is invoked.
 */
package app.theme

class BgAppAdapterFactory(private val owner: AddThemeActivity) : Function0<AddThemeActivity.BgAppAdapter> {

    override fun invoke(): AddThemeActivity.BgAppAdapter {
        return owner.BgAppAdapter()
    }

}
