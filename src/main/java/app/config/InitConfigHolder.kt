package app.config

import o00o0o.oo0o.oo0.data.entities.InitConfigBean

/**
 * The start-up config received in this process.
 */
class InitConfigHolder private constructor() {
    var initConfig: InitConfigBean? = null

    companion object {
        private val instance = InitConfigHolder()

        @JvmStatic
        fun getInstance(): InitConfigHolder = instance
    }
}
