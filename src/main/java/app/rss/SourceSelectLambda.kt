/*
 * Forwards each selected source unchanged to the owner's applySource, just as SourceAcceptLambda
 * does.
 */
package app.rss

import o00o0o.oo0o.oo0.data.entities.RssSource

class SourceSelectLambda(
    private val owner: IntCallbackHolderAlt
) : (RssSource) -> Unit {
    override fun invoke(source: RssSource): Unit =
        owner.applySource(source)
}
