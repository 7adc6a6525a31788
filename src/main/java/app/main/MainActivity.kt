/*
 * Hosts the main screen, a view pager driven by a bottom navigation bar whose pages are chosen
 * from preferences. setupTabs fills tabOrder and tabCount before the pager is built, and getTabId
 * turns a page position into the key used in fragmentCache. loadInitConfig serves the startup
 * config either from a 30-minute encrypted cache or from the view model. The back key first
 * returns to page 0, then to the default bookshelf group, and finally exits on a second press
 * within two seconds.
 */
package app.main

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.audio.PlayerSettings
import app.base.VMBaseActivity
import o00o0o.oo0o.oo0.data.entities.InitConfigBean
import app.help.config.AppConfig
import app.help.config.AppConfig2
import app.help.storage.StorageHelper
import app.installations.CoroutineHelper
import app.async.help.coroutine.ScopedTask
import crypto.CryptoUtils
import app.novel.ui.BookSourceViewModel
import app.novel.ui.BookshelfViewModel
import app.novel.ui.ReplaceRuleViewModel
import app.ui.main.bookshelf.style2.BookshelfFragment2
import app.util.context.ViewHelper
import app.utils.GsonProvider
import app.utils.PrefsUtils
import app.utils.setEdgeEffectColor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.bk.databinding.ActivityMainBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationItem
import navigation.NavigationMenu

class MainActivity : VMBaseActivity<ActivityMainBinding, MainViewModel>(),
    NavigationItem,
    NavigationMenu {

    companion object {

        /**
         * An import id newer than the stored version starts an import, and the observers are
         * attached before startImport runs. For books, an id at or below importVersion calls
         * proceed at once. For example, with a stored value of 3, id 3 proceeds immediately and id
         * 4 imports.
         */
        fun handleImportResult(
            mainActivity: MainActivity,
            tab: Int,
            source: String,
            v5ImportId: Int,
            proceed: () -> Unit
        ) {
            if (tab == mainActivity.bookshelfViewModel.importTypeBook) {
                val last = AppConfig2.preferences.getInt("importVersion", 0)
                if (v5ImportId <= last) {
                    proceed.invoke()
                    return
                } else {
                    mainActivity.bookshelfViewModel.bookImportResult.observe(
                        mainActivity,
                        ObserverFunctionAdapter(0) { _: Int? -> ImportVersionAction(v5ImportId, proceed)() }
                    )
                    mainActivity.bookshelfViewModel.bookImportFinish.observe(
                        mainActivity,
                        ObserverFunctionAdapter(0, BookImportFinishCallback(proceed))
                    )
                    mainActivity.bookshelfViewModel.startImport(tab, source)
                }
            }
            if (tab == mainActivity.bookshelfViewModel.importTypeAudio) {
                val lastAudioVersion = AppConfig2.preferences.getInt("importAudioVersion", 0)
                if (v5ImportId > lastAudioVersion) {
                    // Before a newer audio import, the update flags, source list and loaded
                    // sources are cleared, so the import fills empty collections.
                    mainActivity.bookshelfViewModel.updateFlags().clear()
                    mainActivity.bookshelfViewModel.sourceList.value.clear()
                    mainActivity.bookshelfViewModel.loadedSources().clear()
                    mainActivity.bookshelfViewModel.audioImportResult.observe(
                        mainActivity,
                        ObserverFunctionAdapter(0, PostImportAudioAction(mainActivity, v5ImportId))
                    )
                    mainActivity.bookshelfViewModel.audioImportFinish.observe(
                        mainActivity,
                        ObserverFunctionAdapter(0, AudioImportFinishCallback)
                    )
                    mainActivity.bookshelfViewModel.startImport(tab, source)
                }
            }
        }
    }

    /**
     * Read by onKeyUp: any value other than 0 makes the back key return to the first page.
     */
    var currentTab: Int = 0
    var lastKeyTime: Long = 0
    var lastSyncTime: Long = 0
    /**
     * Time of the last back press that showed the exit hint; because it starts at 0, the first
     * press always shows the hint.
     */
    var lastBackPressTime: Long = 0

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMainBinding.inflate(layoutInflater)
    }
    /**
     * Activity-scoped view models, created on first access and kept across configuration changes.
     */
    val mainViewModel: MainViewModel by viewModels()
    val bookshelfViewModel: BookSourceViewModel by viewModels()
    val searchViewModel: BookshelfViewModel by viewModels()
    val downloadViewModel: ReplaceRuleViewModel by viewModels()

    /**
     * Ids for the first page, chosen by the bookGroupStyle preference in getTabId; they lie
     * outside 0 to 3, so they never clash with the other tabs' fragmentCache keys.
     */
    val TAB_FAVORITES = 11
    val TAB_EXPLORE = 12

    val TAB_FIND = 1
    val TAB_KIND = 2
    val TAB_MY = 3
    val fragmentCache = HashMap<Int, Any>()
    var tabCount = 4
    /**
     * Maps a page position to its tab entry. Position 0 is never written and stays 0, and tabCount
     * says how many leading positions are in use.
     */
    val tabOrder = arrayOf(0, 1, 2, 3)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs first so that tabOrder and tabCount are set before the pager adapter is created.
        setupTabs()

        val b = binding
        b.pager.setEdgeEffectColor(CoroutineHelper.accentColor(this))
        // ViewPager keeps this many pages alive on each side, so with at most four pages none is
        // destroyed while swiping.
        b.pager.setOffscreenPageLimit(4)
        b.pager.adapter = HomePagerAdapter(this, supportFragmentManager)
        b.pager.addOnPageChangeListener(BottomNavPageListener(this))
        b.toolbar.elevation = CoroutineHelper.elevation(this)
        b.toolbar.setOnItemSelectedListener(this)
        b.toolbar.setOnItemReselectedListener(this)
        b.pager.setCurrentItem(0, false)
    }

    override fun observeEvents() {
        val recreateHandler = RecreateEventHandler(this)
        LiveEventBus.get("RECREATE", String::class.java)
            .observe(this, Observer { recreateHandler.invoke(it) })
        val notifyMainHandler = RefreshPagerAction(this)
        LiveEventBus.get("notifyMain", Boolean::class.javaObjectType)
            .observe(this, Observer { notifyMainHandler.invoke(it) })

        val threadCountHandler = ThreadCountEventHandler(this)
        LiveEventBus.get("threadCount", String::class.java)
            .observe(this, Observer { threadCountHandler.invoke(it) })
    }

    fun loadInitConfig() {
        // The observer is attached before any value is posted, so it receives both a cached and a
        // fetched config.
        mainViewModel.initConfigLiveData
            .observe(this, ObserverFunctionAdapter(0, OwnerHolder(this)))

        val viewModel = mainViewModel
        val cachedConfigStr = AppConfig.cachedInitConfig()
        val lastRequestTime = PrefsUtils.getPrefLong(ViewHelper.getAppContext(), "keyLastRequestTime")
        val currentTime = System.currentTimeMillis()
        // The cache stays fresh for 1,800,000 ms. A request made 10 minutes ago gives 600,000, so
        // a non-empty cached config is used.
        val isCacheValid = (currentTime - lastRequestTime) < 30 * 60 * 1000
        val hasCachedConfig = cachedConfigStr.isNotEmpty()
        
        if (isCacheValid && hasCachedConfig) {
            val result = runCatching {
                CryptoUtils.decrypt(cachedConfigStr.toByteArray(Charsets.UTF_8))
                    .toString(Charsets.UTF_8).let {
                        GsonProvider.getGson().fromJson(it, InitConfigBean::class.java)
                    }
            }
            
            if (result.isSuccess) {
                viewModel.initConfigLiveData.postValue(result.getOrNull())
            }
            
            // A decrypt or parse failure is reported to PrefsUtils.onConfigParseFailed and
            // followed by a fresh load through the view model.
            result.exceptionOrNull()?.let {
                PrefsUtils.onConfigParseFailed(ViewHelper.getAppContext())
                viewModel.loadInitConfig()
                it.printStackTrace()
            }
        } else {
            viewModel.loadInitConfig()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        lifecycleScope.launch { MainStartupSuspend(savedInstanceState) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only while auto_refresh is on; otherwise it is absent from the saved
        // state.
        if (PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "auto_refresh", false)) {
            outState.putBoolean("isAutoRefreshedBook", true)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Reacts only to a completed back press, one that was tracked from its down event and not
        // cancelled.
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.isTracking && !event.isCanceled) {
            when {
                currentTab != 0 -> {
                    binding.pager.setCurrentItem(0)
                    return true
                }
                currentTab == 0 -> {
                    // The cached first page is keyed by TAB_FAVORITES or TAB_EXPLORE; a missing
                    // entry or another type skips straight to the exit hint.
                    val bookshelfFragment = fragmentCache[getTabId(0)] as? BookshelfFragment2
                    if (bookshelfFragment != null) {
                        // A bookshelf showing a group other than -100 is reset to -100 and
                        // refreshed first, and this press is consumed.
                        if (bookshelfFragment.groupId != -100L) {
                            bookshelfFragment.groupId = -100L
                            bookshelfFragment.refreshGroup()
                            return true
                        }
                    }

                    // 连续两次返回退出应用
                    val currentTime = System.currentTimeMillis()
                    // For example, a press at time t shows the hint, another within 2000 ms exits,
                    // and one at t+2500 shows the hint again.
                    if (currentTime - lastBackPressTime > 2000) {
                        com.bumptech.glide.ToastUtils.toast(this, 2131886494)
                        lastBackPressTime = System.currentTimeMillis()
                        return true
                    }

                    // 根据设置决定是完全退出还是最小化
                    if (PlayerSettings.killProcessOnExit) {
                        // 完全退出应用
                        MobclickAgent.onKillProcess(
                            ViewHelper.getAppContext().applicationContext
                        )
                        finish()
                    } else {
                        // 最小化：把应用切到后台
                        moveTaskToBack(true)
                    }
                    return true
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScopedTask(ScopedTask.defaultDispatcher, Dispatchers.IO, CoroutineStart.DEFAULT, Dispatchers.Main, MainDestroyTask())
        StorageHelper.detach(this)
    }

    /**
     * Position 0 resolves to TAB_EXPLORE when bookGroupStyle is 1 and to TAB_FAVORITES otherwise.
     * Other positions return their tabOrder entry, so position 2 gives TAB_KIND when both optional
     * tabs are shown. A position past the array throws.
     */
    fun getTabId(position: Int): Int {
        val order = tabOrder[position]
        if (order == 0) {
            return if (PrefsUtils.getPrefInt(ViewHelper.getAppContext(), 0, "bookGroupStyle") == 1) TAB_EXPLORE else TAB_FAVORITES
        }
        return order
    }

    /**
     * A tab picked in the bar shows its page: the item's index in the menu is a tabOrder entry,
     * whose position is the page.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = binding.toolbar.menu
        for (index in 0 until menu.size()) {
            if (menu.getItem(index) == item) {
                // indexOf takes the first match. With discovery hidden, tabOrder is [0, 2, 3, 3],
                // so the item at menu index 3 opens page 2.
                binding.pager.setCurrentItem(tabOrder.indexOf(index), false)
                return true
            }
        }
        return false
    }

    /**
     * Picking the tab already shown changes nothing.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
    }

    /**
     * Writes the visible optional tabs after position 0 in the order find, kind, my, then sets
     * tabCount. Both shown gives [0, 1, 2, 3] and 4 pages. Both hidden writes 3 at position 1 and
     * gives 2 pages, leaving later entries as they were.
     */
    fun setupTabs() {
        val showFind = PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "showDiscovery", true)
        val showKind = PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "showCategories", true)
        val menu = binding.toolbar.menu
        menu.findItem(2131296953).isVisible = showFind
        menu.findItem(2131297025).isVisible = showKind
        var index = 0
        if (showFind) tabOrder[++index] = TAB_FIND
        if (showKind) tabOrder[++index] = TAB_KIND
        tabOrder[++index] = TAB_MY
        tabCount = index + 1
    }
}
