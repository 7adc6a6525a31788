package app.main

import app.help.config.AppConfig2
import app.pager.AppUtils

class ImportLocalBookAction(private val activity: MainActivity) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // The version is written before the init config is reloaded.
        AppUtils.putInt(AppConfig2, "importLocalBookVersion", 12)
        this.activity.loadInitConfig()
    }
}
