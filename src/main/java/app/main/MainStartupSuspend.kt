/*
 * Runs MainActivity startup work: it imports the default book sources or else loads the init
 * config, imports the default replace rules while importReplaceRuleSuc is false, counts app opens,
 * starts a backup check and schedules delayed launch tasks. Both imports go through view models
 * whose LiveData results are observed here before the import work is started. The default data
 * comes from DefaultData and the view model's JSON and is parsed in memory before anything is
 * queued.
 */
package app.main

import android.os.Bundle

import app.novel.ui.ImportReplaceRulesBlock
import app.novel.ui.LoadBookSourcesCoroutine
import app.novel.ui.ReplaceRuleErrorBlock
import androidx.lifecycle.lifecycleScope
import app.util.context.ViewHelper
import app.utils.PrefsUtils
import kotlinx.coroutines.launch
import helpers.PreferenceHelper

import com.google.gson.Gson

import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.ReplaceRule
import novel.reader.core.help.DefaultData
import app.help.config.AppConfig2
import app.utils.AppLog
import app.utils.GsonProvider
import app.utils.JsonPathProvider
import app.utils.TypeTokenHelper

suspend fun MainActivity.MainStartupSuspend(savedInstanceState: Bundle?) {
    // The stored version defaults to 0, so on a fresh install 12 > 0 and the import branch runs;
    // once the stored value is 12 or more, only loadInitConfig runs.
    if (12 > AppConfig2.getInt("importLocalBookVersion", 0)) {
        val importViewModel = searchViewModel
        importViewModel.sourceCount.observe(this, ObserverFunctionAdapter(0, ImportCountObserver(this)))
        importViewModel.importState.observe(this, ObserverFunctionAdapter(0, ImportStateObserver(this)))
        val bookSources = importViewModel.loadedSources()
        val cache = DefaultData.defaultBookSources.value
        // getOrThrow lets a parse failure escape this function, so none of the later steps would
        // run.
        val defaultSources = BookSource.fromJsonArray(cache).getOrThrow()
        // The defaults are added to the loaded list before the coroutine starts, so it works on
        // both.
        bookSources.addAll(defaultSources)
        importViewModel.execute { LoadBookSourcesCoroutine(importViewModel)(this) }
    } else {
        loadInitConfig()
    }

    if (!AppConfig2.getBoolean("importReplaceRuleSuc", false)) {
        downloadViewModel.let { ruleViewModel ->
            ruleViewModel.importResult.observe(this, ObserverFunctionAdapter(0, ReplaceRuleResultObserver(this)))
            val defaultRules = ruleViewModel.defaultRulesJson

            // Empty default JSON yields null, which skips the rule import.
            val importReplaceRules = if (defaultRules.value.length > 0) {
                runCatching {
                    // parsed once with a plain Gson only to log the outcome
                    val plainParse = runCatching {
                        Gson().fromJson<Any?>(defaultRules.value, TypeTokenHelper(ReplaceRule::class.java)) as? List<*>
                    }
                    AppLog.log("novel_", "json: $plainParse")
                    runCatching {
                        // Only this parse decides whether to continue; an exception or a non-list
                        // result ends as null via the outer getOrNull.
                        GsonProvider.getGson().fromJson<Any?>(defaultRules.value, TypeTokenHelper(ReplaceRule::class.java)) as? List<*>
                    }.getOrThrow()
                }.getOrNull()
            } else {
                null
            }

            if (importReplaceRules != null) {
                val importEbookRules = defaultRules.value
                val readValue = runCatching {
                    val items = ArrayList<ReplaceRule>()
                    // Re-reads the raw JSON as a list of maps and re-serializes each element
                    // before converting it into a rule.
                    for (item in JsonPathProvider.jsonPath().parse(importEbookRules).read<List<Map<*, *>>>("$")) {
                        val jsonString = JsonPathProvider.jsonPath().parse(item).jsonString()
                        val rule = PreferenceHelper.fromJson(jsonString).getOrThrow()
                        // Invalid rules are dropped, while one element that throws fails the whole
                        // batch.
                        if (rule.isValid()) {
                            items.add(rule)
                        }
                    }
                    items
                }

                // On failure nothing is added to rulesToImport and no import starts.
                if (readValue.isSuccess) {
                    ruleViewModel.rulesToImport.addAll(readValue.getOrThrow())
                    ruleViewModel.execute(block = ImportReplaceRulesBlock(ruleViewModel))
                        .catch(null, ReplaceRuleErrorBlock(ruleViewModel))
                }
            }
        }
    }

    // Incremented on every call, starting from getAppOpenCount.
    AppConfig2.edit().putInt("appOpenCount", AppConfig2.getAppOpenCount() + 1).apply()

    lifecycleScope.launch { BackupChecker(this@MainStartupSuspend)(this) }

    // A null bundle, as on a first launch, counts as not yet refreshed.
    val isAutoRefreshedBook = savedInstanceState?.getBoolean("isAutoRefreshedBook") ?: false
    if (PrefsUtils.getPrefBoolean(ViewHelper.getAppContext(), "auto_refresh", false) && !isAutoRefreshedBook) {
        // Posted only when auto_refresh is on and this saved state has not recorded a refresh.
        binding.pager.postDelayed(LaunchTask(this, 0), 1000L)
    }

    // Posted on every call, after 3000 ms, regardless of the refresh preference.
    binding.pager.postDelayed(LaunchTask(this, 1), 3000L)
}
