package app.book2

import ads.AdShowGate
import android.content.Context
import novel.reader.core.model.ReadBookState

/**
 * The reader's book as the analytics and ad decisions name it.
 */
class ReadBookTracker(private val host: HostActivity) {
    val context: Context get() = host

    val bookName: String get() = ReadBookState.book?.name.orEmpty()

    val bookAuthor: String get() = ReadBookState.book?.author.orEmpty()

    /**
     * Whether the feature tag may start straight away: no ads for this reader, or (withinWindow)
     * the last ad for it was shown less than the free-ad window ago.
     */
    fun shouldShowAd(tag: String, withinWindow: Boolean, lastShowTime: Long): Boolean =
        !host.adsAllowed ||
            (withinWindow && System.currentTimeMillis() - lastShowTime < AdShowGate.freeAdWindowMillis)
}
