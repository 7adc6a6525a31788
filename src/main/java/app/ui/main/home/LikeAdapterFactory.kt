/*
 * Creates a fresh LikeListAdapter; serves as the lazy initializer in LikeClassifyBinder.
 */
package app.ui.main.home

object LikeAdapterFactory : () -> LikeListAdapter {
    override fun invoke(): LikeListAdapter = LikeListAdapter()
}
