/*
 * Records importLocalBookVersion as 12 in AppConfig2, then has the activity load its init config
 * again.
 */
package app.main

import app.help.config.AppConfig2

class ImportLocalBookAction(private val activity: MainActivity) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        AppConfig2.edit().putInt("importLocalBookVersion", 12).apply()
        this.activity.loadInitConfig()
    }
}
