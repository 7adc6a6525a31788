package app.rss

import android.app.Application
import android.content.Context
import app.base.BaseViewModel
import app.data.appDb
import kotlinx.coroutines.Dispatchers
import o00o0o.oo0o.oo0.data.entities.RssSource

/**
 * The state of the RSS source edit screen (IntCallbackHolderAlt): the source being edited, storing it, and
 * loading a source from the clipboard or from JSON text.
 */
class RssSourceFragment(application: Application) : BaseViewModel(application) {

    var source = RssSource()

    fun sourceContext(): Context = context

    fun context(): Context = context

    /** The source on the clipboard goes to onSuccess; an empty clipboard shows a toast. */
    fun pasteSource(onSuccess: (RssSource) -> Unit) {
        val task = execute(context = Dispatchers.Main) { RssSourceLoader(this@RssSourceFragment)(this) }
        task.catch(null) { ShowLocalizedErrorCoroutine(this@RssSourceFragment, it) }
        task.success(null) { ValidateSourceCoroutine(it as RssSource?, onSuccess, this@RssSourceFragment) }
    }

    /** The source the JSON text describes goes to onFinally; text that is no source shows a toast. */
    fun importSource(text: String, onFinally: (RssSource) -> Unit) {
        val task = execute(context = Dispatchers.Main) { ParseRssSourceCoroutine(text, onFinally) }
        task.catch(null) { ShowErrorToastCoroutine(this@RssSourceFragment, it) }
    }

    /** The stored source under key goes to onSuccess; a key with no source shows a toast. */
    fun loadSource(key: String, onSuccess: (RssSource) -> Unit) {
        execute { appDb.rssSourceDao.getByKey(key) }
            .success(null) { ValidateSourceCoroutine(it as RssSource?, onSuccess, this@RssSourceFragment) }
    }

    /** Stores the source, then runs onFinally. */
    fun save(source: RssSource, onFinally: () -> Unit) {
        this.source = source
        execute { appDb.rssSourceDao.insert(source) }.success(null) { FinallyCoroutine(onFinally) }
    }
}
