/*
 * Reads JSON text through PrefsUtils and parses it into an RssSource, returning null when readText
 * gives null.
 */
package app.rss

import o00o0o.oo0o.oo0.data.entities.RssSource
import app.utils.PrefsUtils
import kotlinx.coroutines.CoroutineScope

class RssSourceLoader(private val fragment: RssSourceFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): RssSource? {
        val json = PrefsUtils.readText(fragment.sourceContext())
        // A parse failure is rethrown by getOrThrow rather than turned into null.
        return json?.let { RssSource.fromJson(it).getOrThrow() }
    }
}
