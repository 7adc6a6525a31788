/*
 * Starts SourceKeyActivity from the owner with the new-task flag set, passing the captured
 * source's sourceUrl as the string extra named "key".
 */
package app.rss

import android.content.Intent
import o00o0o.oo0o.oo0.data.entities.RssSource
import screens.SourceKeyActivity

class OpenSourceLinkLambda(
    private val owner: IntCallbackHolderAlt,
    private val source: RssSource
) : () -> Unit {
    override fun invoke() {
        owner.startActivity(
            Intent(owner, SourceKeyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key", source.sourceUrl)
            },
        )
    }
}
