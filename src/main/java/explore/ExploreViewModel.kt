package explore

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.async.help.coroutine.ScopedTask
import app.base.BaseViewModel
import app.data.appDb
import app.help.config.AppConfig
import app.help.source.ExploreKindSource
import com.teltavik.bk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.SearchBook
import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind

/**
 * The explore tab's data: the explore sources, the one shown (bookSource) with its kinds grouped
 * by label (categoryMap), and the pages of books of a kind (exploreBooks, see loadExploreBooks).
 */
class ExploreViewModel(application: Application) : BaseViewModel(application) {

    var page = 1
    var bookSource: BookSource? = null
    var bookSourceUrl: String? = null
    var sourceList: List<BookSource> = emptyList()
    val exploreBooks = MutableLiveData<List<SearchBook>>()
    val categoryMap = MutableLiveData<Map<Any, Collection<Any>>>()

    /** The explore groups: a source's group field may hold several, split by , or ;. */
    val exploreGroups: Flow<List<String>> = appDb.bookSourceDao.flowExploreGroups().map { fields ->
        fields.flatMap { it.split(',', ';', '，', '；') }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    }

    /**
     * Lists the explore sources matching keyword ("group:<name>" for a group, where the "all" label
     * means every source), shows the one last chosen (bookSourceUrl, else exploreDefaultName, else
     * the first) and posts its kinds: each label kind keys the kinds after it; kinds before the
     * first label go under one named after the source.
     */
    suspend fun loadExploreKinds(keyword: String?, searchGroup: Boolean) {
        val sources = withContext(Dispatchers.IO) {
            val dao = appDb.bookSourceDao
            val group = keyword?.takeIf { it.startsWith("group:") }?.removePrefix("group:")
            when {
                keyword.isNullOrBlank() || group == context.getString(R.string.all) -> dao.flowExplore()
                group != null -> dao.flowGroupExplore(group)
                else -> dao.flowExplore(keyword)
            }.first()
        }
        sourceList = sources
        val source = sources.firstOrNull { it.bookSourceUrl == bookSourceUrl }
            ?: sources.firstOrNull { it.bookSourceName == AppConfig.exploreDefaultName }
            ?: sources.firstOrNull()
        bookSource = source
        bookSourceUrl = source?.bookSourceUrl
        val map = linkedMapOf<Any, Collection<Any>>()
        var kinds: MutableList<Any>? = null
        for (kind in source?.let { ExploreKindSource.getExploreKinds(it) }.orEmpty()) {
            if (kind.url.isNullOrBlank()) {
                kinds = mutableListOf()
                map[kind] = kinds
            } else {
                if (kinds == null) {
                    kinds = mutableListOf()
                    map[ExploreKind(source!!.bookSourceName)] = kinds
                }
                kinds.add(kind)
            }
        }
        categoryMap.value = map
    }

    private var exploreUrl: String? = null

    /** The page load running (loadExploreBooks). */
    var exploreTask: ScopedTask? = null

    /** Loads the next page of url; another url than last time starts again at page 1. */
    fun loadExplore(url: String) {
        if (url != exploreUrl) {
            exploreUrl = url
            page = 1
        }
        loadExploreBooks(url)
    }
}
