package app.main

import android.app.Activity
import app.help.config.AppConfig2

/**
 * The bundled replace rules are saved: importReplaceRuleSuc keeps the next start from importing
 * them again. A failed save leaves it false, so the next start tries again.
 */
class ReplaceRuleResultObserver(private val activity: Activity) : (Boolean?) -> Unit {
    override fun invoke(success: Boolean?) {
        if (success == true) {
            AppConfig2.edit().putBoolean("importReplaceRuleSuc", true).apply()
        }
    }
}
