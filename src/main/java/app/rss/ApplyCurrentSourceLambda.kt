/*
 * Re-applies the owner's current source by feeding it back into applySource.
 */
package app.rss

class ApplyCurrentSourceLambda(
    private val owner: IntCallbackHolderAlt
) : () -> Unit {
    override fun invoke() {
        owner.applySource(
            owner.currentSourceHolder().source,
        )
    }
}
