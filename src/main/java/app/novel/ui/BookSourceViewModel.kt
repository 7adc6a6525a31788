package app.novel.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.data.appDb
import app.help.http.HttpClientFactory
import app.utils.GsonProvider
import app.utils.TypeTokenHelper
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.HttpTTS
import okhttp3.Request

/**
 * Imports book sources: a JSON array of sources is loaded, each compared with the stored copy
 * (LoadBookSourcesCoroutine), and the new or newer ones are saved. startImport does it for a
 * remote list, of book sources or of audio sources; importTts saves a remote HTTP TTS list.
 */
open class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    val importTypeBook = 0
    val importTypeAudio = 1

    /** The import type of the start-up config's book sources. */
    val dialogSourceId = importTypeBook

    /** The import type of the start-up config's audio sources. */
    val dialogAudioSourceId = importTypeAudio

    /** The type of the import under way; the counts go to sourceCount for defaultMode. */
    var mode = importTypeBook
    val defaultMode = importTypeBook

    private val loaded = ArrayList<BookSource>()

    /** The stored copy of each loaded source, null where there is none. */
    val sourceList = lazy { ArrayList<BookSource?>() }

    private val flags = ArrayList<Boolean>()

    /** The HTTP TTS engines loaded by importTts. */
    val sources = ArrayList<HttpTTS>()

    val sourceCount = MutableLiveData<Int>()
    val filteredCount = MutableLiveData<Int>()

    /** The number of book sources saved by a remote import. */
    val bookImportResult = MutableLiveData<Int>()

    /** The message of a remote book-source import that failed. */
    val bookImportFinish = MutableLiveData<String>()

    /** The number of audio sources saved by a remote import. */
    val audioImportResult = MutableLiveData<Int>()

    /** The message of a remote audio-source import that failed. */
    val audioImportFinish = MutableLiveData<String>()

    /** The sources loaded for import. */
    fun loadedSources(): MutableList<BookSource> = loaded

    /** For each loaded source, whether it is new or newer than the stored copy. */
    fun updateFlags(): MutableList<Boolean> = flags

    /** Saves the loaded sources that are new or newer than the stored ones; returns their number. */
    fun saveSelectedSources(): Int {
        val selected = loaded.filterIndexed { i, _ -> flags.getOrElse(i) { false } }
        appDb.bookSourceDao.insert(*selected.toTypedArray())
        return selected.size
    }

    /**
     * Downloads the source list at url and imports it as sources of type (importTypeBook or
     * importTypeAudio); the result goes to that type's result or failure LiveData.
     */
    fun startImport(type: Int, url: String) {
        val result = if (type == importTypeBook) bookImportResult else audioImportResult
        val failure = if (type == importTypeBook) bookImportFinish else audioImportFinish
        execute {
            mode = type
            loaded.addAll(BookSource.fromJsonArray(download(url)).getOrThrow())
            LoadBookSourcesCoroutine(this@BookSourceViewModel)(this)
            saveSelectedSources()
        }.apply {
            success(null) { result.postValue(it as Int) }
            catch(null) { failure.postValue(it.localizedMessage ?: it.toString()) }
        }
    }

    /**
     * Downloads the HTTP TTS list at url into sources, posts its size to sourceCount and saves the
     * engines (new ones added, ones with a stored id replaced). A list that fails to load or parse
     * fails the task.
     */
    fun importTts(url: String) = execute {
        sources.clear()
        sources.addAll(GsonProvider.getGson().fromJson<List<HttpTTS>>(download(url), TypeTokenHelper(HttpTTS::class.java)))
        sourceCount.postValue(sources.size)
        appDb.httpTTSDao.insert(*sources.toTypedArray())
    }

    private fun download(url: String): String {
        val request = Request.Builder().apply(UrlRequestBuilder(url)).build()
        return HttpClientFactory.client.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            response.body!!.string()
        }
    }
}
