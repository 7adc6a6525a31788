package app.novel.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import novel.reader.core.help.DefaultData
import o00o0o.oo0o.oo0.data.entities.ReplaceRule

/**
 * Imports the replace rules the app ships with (DefaultData) on first start.
 */
class ReplaceRuleViewModel(application: Application) : BaseViewModel(application) {

    /** The bundled replace rules, a JSON array. */
    val defaultRulesJson: Lazy<String> = DefaultData.defaultReplaceRules

    /** The valid rules read from defaultRulesJson, for ImportReplaceRulesBlock to save. */
    val rulesToImport = ArrayList<ReplaceRule>()

    /** True once the rules are saved, false when saving failed. */
    val importResult = MutableLiveData<Boolean>()
}
